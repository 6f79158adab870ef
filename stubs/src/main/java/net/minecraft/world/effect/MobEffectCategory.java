// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: whether an effect helps or harms.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, NEUTRAL
}
