/*
 * Builds the mod's creative tab. The field stays null until load() is called. The stack the tab
 * returns is built from the Henry's Face item each time it is requested, so the item only needs to
 * exist by then.
 */
package net.mcreator.thehenrystickminmod.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TheHenryStickminModModTabs {
	public static CreativeModeTab TAB_THE_HENRY_STICKMIN_MOD_CREATIVE_TAB;

	public static void load() {
		TAB_THE_HENRY_STICKMIN_MOD_CREATIVE_TAB = new CreativeModeTab("tabthe_henry_stickmin_mod_creative_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TheHenryStickminModModItems.HENRYS_FACE.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
