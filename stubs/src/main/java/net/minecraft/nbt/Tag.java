// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: an NBT value.
package net.minecraft.nbt;

public interface Tag {
}
