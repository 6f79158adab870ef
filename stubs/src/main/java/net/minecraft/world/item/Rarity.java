// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the colour of an item's name.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, RARE
}
