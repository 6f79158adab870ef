/*
 * Builds the music disc with comparator output 0 and rare rarity. The supplier looks the sound up
 * by its id only when it is called, so the sound need not be registered when the item is built.
 * LoadingTest plays it in a jukebox and expects the distraction sound with no warning.
 */
package net.mcreator.thehenrystickminmod.item;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModSounds;
import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.Rarity;

/**
 * The music disc registered as music_disc_dance_mr_funnybones, playing the distraction sound.
 */
public class DistractionItem extends RecordItem {
	public DistractionItem() {
		super(0, () -> TheHenryStickminModModSounds.REGISTRY.get(new ResourceLocation("the_henry_stickmin_mod", "distraction")),
				new Item.Properties().m_41491_(TheHenryStickminModModTabs.TAB_THE_HENRY_STICKMIN_MOD_CREATIVE_TAB).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
