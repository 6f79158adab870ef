/*
 * Four doubles per player travel by three paths. The provider writes them into the player's saved
 * data and reads them back. clonePlayer copies them from the old player object to the new one. The
 * sync message sends them from the server to the owning client at login and respawn. The handlers
 * on the inner classes listen on the game bus, while registration of the message and the
 * capability uses the mod bus.
 */
package net.mcreator.thehenrystickminmod.network;

import java.util.function.Supplier;

import net.mcreator.thehenrystickminmod.TheHenryStickminModMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Variables kept on each player: saved with the player, copied to the new player on respawn, and synced to that player's
 * client, which reads its own copy.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheHenryStickminModModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		TheHenryStickminModMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the player lacks the capability, orElse supplies a new set of zeros, and those
			// zeros are what gets sent.
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// A respawn makes a new player on the client, so the values are sent again after
			// clonePlayer has copied them onto the new server player.
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The dead player's capabilities are invalidated; they are revived to be read, then invalidated again.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The event's death flag is not checked, so the copy happens on every clone. Only
			// these four fields are copied, so a field added to PlayerVariables needs its own line
			// here.
			clone.TimesTeleported = original.TimesTeleported;
			clone.TpCordX = original.TpCordX;
			clone.TpCordY = original.TpCordY;
			clone.TpCordZ = original.TpCordZ;
			event.getOriginal().invalidateCaps();
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the provider, so no other entity carries this capability.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("the_henry_stickmin_mod", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider holds one set of values, and the LazyOptional hands out that same object,
		 * so changes made through getCapability are what serializeNBT saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Saving and loading use the same tag layout as the sync message.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Fields start at 0, and TimesTeleported is a double even though the tests compare it to whole
	 * counts such as 1.0.
	 */
	public static class PlayerVariables {
		public double TimesTeleported = 0;
		public double TpCordX = 0;
		public double TpCordY = 0;
		public double TpCordZ = 0;

		public void syncPlayerVariables(Entity entity) {
			// On the client the entity is not a ServerPlayer, so nothing is sent; on the server
			// the packet goes to that one player.
			if (entity instanceof ServerPlayer serverPlayer)
				TheHenryStickminModMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// The tag keys are the field names, and readNBT must use the same keys, since writeNBT
			// feeds both saving and the sync message.
			nbt.m_128347_("TimesTeleported", TimesTeleported);
			nbt.m_128347_("TpCordX", TpCordX);
			nbt.m_128347_("TpCordY", TpCordY);
			nbt.m_128347_("TpCordZ", TpCordZ);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			TimesTeleported = nbt.m_128459_("TimesTeleported");
			TpCordX = nbt.m_128459_("TpCordX");
			TpCordY = nbt.m_128459_("TpCordY");
			TpCordZ = nbt.m_128459_("TpCordZ");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoder: reads the tag that buffer wrote into a new PlayerVariables.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		/**
		 * Runs on the client: the values go into the client player's own copy.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The values are copied through a tag into the client player's own capability object
			// rather than replacing it. If that player lacks the capability, they land in a
			// discarded object.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT()));
			context.setPacketHandled(true);
		}
	}
}
