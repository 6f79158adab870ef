// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the volume slider a sound belongs to.
package net.minecraft.sounds;

public enum SoundSource {
	RECORDS, NEUTRAL
}
