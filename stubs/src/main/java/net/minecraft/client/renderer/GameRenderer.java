// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: shows an item popping up, as a totem does.
package net.minecraft.client.renderer;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public void m_109113_(ItemStack stack) {
		Main.out.println("[client] item activation: " + stack);
	}
}
