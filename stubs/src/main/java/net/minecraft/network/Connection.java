// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the link between the server and the client.
// Packets wait in order and are handled when the host flushes them, after the action that sent them.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class Connection {
	private static final Deque<Runnable> PACKETS = new ArrayDeque<>();

	public static void send(Runnable packet) {
		PACKETS.add(packet);
	}

	public static void flush() {
		while (!PACKETS.isEmpty())
			PACKETS.poll().run();
	}
}
