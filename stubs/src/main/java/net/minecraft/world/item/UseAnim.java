// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: how an item in use is held.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT
}
