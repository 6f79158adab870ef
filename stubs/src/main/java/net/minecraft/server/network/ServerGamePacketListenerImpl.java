// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a player's connection; a teleport through it moves
// the player on the server and tells the client.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.moveTo(x, y, z);
		player.setRot(yRot, xRot);
		Main.out.println("[teleport] to " + Main.pos(x, y, z));
		Connection.send(() -> {
			LocalPlayer client = Minecraft.m_91087_().f_91074_;
			if (client != null) {
				client.moveTo(x, y, z);
				client.setRot(yRot, xRot);
			}
		});
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		m_9774_(x, y, z, yRot, xRot);
	}
}
