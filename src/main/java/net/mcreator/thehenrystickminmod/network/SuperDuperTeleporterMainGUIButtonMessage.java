/*
 * Carries a click on the teleporter screen from client to server. A button id and the screen's x,
 * y, z go out as four ints and are read back in the same order. The handler then runs
 * handleButtonAction for the sending player on the server thread. registerMessage adds the message
 * to the mod channel during common setup.
 */
package net.mcreator.thehenrystickminmod.network;

import java.util.function.Supplier;

import net.mcreator.thehenrystickminmod.TheHenryStickminModMod;
import net.mcreator.thehenrystickminmod.procedures.SDTButton1ClickedProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTButton2ClickedProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTButton3ClickedProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTButton4ClickedProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTButton5ClickedProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTEditButtonToggleProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTSetCordsButtonToggleProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTSetDefaultButtonToggleProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuperDuperTeleporterMainGUIButtonMessage {
	/**
	 * The position sent with the click, passed to the slot procedures as is.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decoder: it must read the four ints in the order buffer wrote them, or the fields end up
	 * swapped.
	 */
	public SuperDuperTeleporterMainGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SuperDuperTeleporterMainGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Encoder: four 4-byte ints, so each message is 16 bytes.
	 */
	public static void buffer(SuperDuperTeleporterMainGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SuperDuperTeleporterMainGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the action onto the main thread, and on the server getSender gives the
		// player who sent the packet.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// The packet is marked handled at once, while the queued work runs later.
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server for the sending player, and on the client where the screen calls it directly. Ids 0 to 4 are
	 * buttons 1 to 5, 5 is Edit, 6 Set Cords and 7 Set Default.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// The ids differ, so at most one of these separate checks matches, and any id outside 0 to
		// 7, negatives included, runs nothing.
		if (buttonID == 0) {
			SDTButton1ClickedProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			SDTButton2ClickedProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			SDTButton3ClickedProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			SDTButton4ClickedProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			SDTButton5ClickedProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			// The toggles take only the player; the Edit toggle flips flags on the tag of the
			// player's main-hand item.
			SDTEditButtonToggleProcedure.execute(entity);
		}
		if (buttonID == 6) {
			SDTSetCordsButtonToggleProcedure.execute(entity);
		}
		if (buttonID == 7) {
			SDTSetDefaultButtonToggleProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TheHenryStickminModMod.addNetworkMessage(SuperDuperTeleporterMainGUIButtonMessage.class, SuperDuperTeleporterMainGUIButtonMessage::buffer, SuperDuperTeleporterMainGUIButtonMessage::new,
				SuperDuperTeleporterMainGUIButtonMessage::handler);
	}
}
