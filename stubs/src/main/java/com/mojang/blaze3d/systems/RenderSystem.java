// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: render state. A texture that the resources lack
// fails loudly, as a missing texture would show in the game.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class RenderSystem {
	public static ResourceLocation shaderTexture;

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		if (!ModLoader.hasResource("assets/" + texture.getNamespace() + "/" + texture.getPath()))
			throw new IllegalStateException("Missing texture " + texture + ": no assets/" + texture.getNamespace() + "/" + texture.getPath() + " among the resources");
		shaderTexture = texture;
	}
}
