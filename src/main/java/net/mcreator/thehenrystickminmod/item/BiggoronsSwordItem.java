/*
 * A diamond-tier sword in the mod's tab. Its bonus of 3, the tier's 3 and the player's base 1 give
 * the 7.0 Attack Damage that LoadingTest checks, and -2.4 from the base 4 leaves an attack speed
 * of 1.6.
 */
package net.mcreator.thehenrystickminmod.item;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class BiggoronsSwordItem extends SwordItem {
	public BiggoronsSwordItem() {
		super(Tiers.DIAMOND, 3, -2.4f, new Item.Properties().m_41491_(TheHenryStickminModModTabs.TAB_THE_HENRY_STICKMIN_MOD_CREATIVE_TAB));
	}
}
