/*
 * A plain item for the mod's tab, shown as Teleporter Red Button; apart from its properties it is
 * a base Item.
 */
package net.mcreator.thehenrystickminmod.item;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModTabs;
import net.minecraft.world.item.Item;

public class TeleporterRedButtonItem extends Item {
	public TeleporterRedButtonItem() {
		super(new Item.Properties().m_41491_(TheHenryStickminModModTabs.TAB_THE_HENRY_STICKMIN_MOD_CREATIVE_TAB).m_41487_(64));
	}
}
