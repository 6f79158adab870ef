// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a status effect.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
	/** The category and colour only show in the game's inventory, which this host doesn't draw. */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
