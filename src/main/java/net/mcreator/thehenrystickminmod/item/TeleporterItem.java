package net.mcreator.thehenrystickminmod.item;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModTabs;
import net.minecraft.world.item.Item;

/**
 * Durability 15: a teleporter left by a used teletotem starts at damage 15.
 */
public class TeleporterItem extends Item {
	public TeleporterItem() {
		super(new Item.Properties().m_41491_(TheHenryStickminModModTabs.TAB_THE_HENRY_STICKMIN_MOD_CREATIVE_TAB).m_41503_(15));
	}
}
