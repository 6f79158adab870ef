// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: prints the text it is asked to draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.main.Main;

public class Font {
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		Main.out.println("  text \"" + text + "\" at " + (int) (poseStack.x + x) + "," + (int) (poseStack.y + y) + String.format(" colour #%06x", color & 0xFFFFFF));
		return text.length() * 6;
	}
}
