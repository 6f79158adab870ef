// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a player's hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
