// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the side a capability is asked for.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
