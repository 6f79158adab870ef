// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the client's player. Closing its screen tells the server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level) {
		super(level);
	}

	@Override
	public void m_6915_() {
		Connection.send(() -> {
			if (MinecraftServer.getServer().player != null)
				MinecraftServer.getServer().player.containerMenu = null;
		});
		containerMenu = null;
		Minecraft.m_91087_().setScreen(null);
	}
}
