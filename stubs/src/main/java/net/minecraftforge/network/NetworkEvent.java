// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: what a message handler is told.
package net.minecraftforge.network;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		@Nullable
		private final ServerPlayer sender;

		public Context(@Nullable ServerPlayer sender) {
			this.sender = sender;
		}

		/** The player that sent a message to the server; null on the client. */
		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		/** Runs the work on the main thread, where the host handles every packet. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** The host handles every packet as it arrives, so there is nothing to mark. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
