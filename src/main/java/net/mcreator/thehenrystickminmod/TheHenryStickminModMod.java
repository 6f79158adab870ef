/*
 * Sets up the mod at load: it opens one network channel, registers the creative tab, then the item
 * and mob-effect registries on the mod event bus, and hands out message ids on that channel. The
 * other network classes register their messages through addNetworkMessage, which numbers them 0,
 * 1, 2 in call order.
 */
package net.mcreator.thehenrystickminmod;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModItems;
import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModMobEffects;
import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("the_henry_stickmin_mod")
public class TheHenryStickminModMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks accept only a peer whose version string equals "1", so a side reporting
	 * any other string is refused the channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("the_henry_stickmin_mod", "the_henry_stickmin_mod"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Next free message id, shared by every registration; it starts at 0 and addNetworkMessage
	 * raises it by one after each call.
	 */
	private static int messageID = 0;

	public TheHenryStickminModMod() {
		// The tab is made first, because the items name it when their suppliers run.
		TheHenryStickminModModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TheHenryStickminModModItems.REGISTRY.register(bus);
		TheHenryStickminModModMobEffects.REGISTRY.register(bus);
	}

	/**
	 * Each message takes the next id on the channel, so both sides must register the messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
