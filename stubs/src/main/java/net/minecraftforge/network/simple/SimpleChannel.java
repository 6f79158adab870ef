// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a message channel. Each message is encoded to bytes
// with its index, and on the other side decoded by that index and handed to its handler, the server player as the sender.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> byType = new LinkedHashMap<>();
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Codec<M> codec = new Codec<>(index, encoder, decoder, messageConsumer);
		if (byIndex.putIfAbsent(index, codec) != null)
			throw new IllegalArgumentException("Channel " + name + " already has a message with index " + index);
		byType.put(messageType, codec);
	}

	public <M> void sendToServer(M message) {
		FriendlyByteBuf bytes = encode(message);
		Connection.send(() -> {
			// The handler always gets the server's single player as sender, and the message is
			// dropped when there is none; in Forge the sender is the player whose connection
			// carried it.
			ServerPlayer sender = MinecraftServer.getServer().player;
			if (sender != null)
				handle(bytes, sender);
		});
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		FriendlyByteBuf bytes = encode(message);
		Connection.send(() -> {
			// A message reaches a client only when the target is the server's single player and a
			// client player exists; Forge sends it to whichever player the target names.
			if (target.target == MinecraftServer.getServer().player && Minecraft.m_91087_().f_91074_ != null)
				handle(bytes, null);
		});
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("channel " + name + ":");
		byType.forEach((type, codec) -> s.append("\n  message ").append(codec.index).append(' ').append(type.getName()));
		return s.toString();
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		Codec<M> codec = (Codec<M>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Channel " + name + " has no message " + message.getClass().getName());
		FriendlyByteBuf bytes = new FriendlyByteBuf(Unpooled.buffer());
		// The index goes out as a four-byte int, whereas Forge writes it as one byte, so packet
		// sizes here differ from real ones.
		bytes.writeInt(codec.index);
		codec.encoder.accept(message, bytes);
		return bytes;
	}

	@SuppressWarnings("unchecked")
	private <M> void handle(FriendlyByteBuf bytes, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) byIndex.get(bytes.readInt());
		M message = codec.decoder.apply(bytes);
		if (bytes.readableBytes() > 0)
			throw new IllegalStateException("Message " + message.getClass().getName() + " left " + bytes.readableBytes() + " bytes unread");
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler.accept(message, () -> context);
	}
}
