// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: whether held keys repeat into the screen.
package net.minecraft.client;

import net.minecraft.client.main.Main;

public class KeyboardHandler {
	public boolean sendRepeatsToGui;

	public void m_90926_(boolean repeat) {
		sendRepeatsToGui = repeat;
		Main.out.println("[keyboard] key repeat " + (repeat ? "on" : "off"));
	}
}
