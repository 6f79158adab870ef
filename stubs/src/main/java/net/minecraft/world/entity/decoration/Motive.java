// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a painting's picture and size in pixels.
package net.minecraft.world.entity.decoration;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Motive extends ForgeRegistryEntry<Motive> {
	private final int width;
	private final int height;

	public Motive(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public String toString() {
		return getRegistryName() + " " + width + "x" + height;
	}
}
