/*
 * Handles a press of the second button on a teleporter item's screen by reading and writing the
 * NBT tag of the stack the entity holds. Depending on the tag's flags, it records the entity's
 * current position and dimension as slot 2, marks slot 2 as the default, or spends one point of
 * durability to teleport to slot 2. A teleport copies the target into the player-variables
 * capability and syncs it, then counts the use. The actual move waits for the end of the next
 * server tick, using a one-shot event listener. When slot 2 becomes the default, its fields are
 * copied into the unsuffixed keys.
 */
package net.mcreator.thehenrystickminmod.procedures;

import java.text.DecimalFormat;
import java.util.Random;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModItems;
import net.mcreator.thehenrystickminmod.network.TheHenryStickminModModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SDTButton2ClickedProcedure {
	/**
	 * x, y and z are the click position and are used only for the arrival sound, never as the
	 * destination.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Either edit branch can set this flag, and it is acted on once after the branch chain so
		// both branches share the copy into the default keys.
		boolean isVarDefault = false;
		// The flags are checked in the order EditCords, EditDefault, PosSet2?, so editing
		// coordinates wins over editing the default, and both win over teleporting. A non-living
		// entity falls back to the empty stack constant.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditCords")) {
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosX2", (entity.m_20185_()));
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosY2", (entity.m_20186_()));
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosZ2", (entity.m_20189_()));
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Dimension2", ("" + entity.f_19853_.m_46472_()));
			// The message is sent only when the level is not client-side. Each coordinate uses the
			// pattern "##", which prints no fraction, so 12.6 is shown as 13.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Position set to " + new DecimalFormat("##")
						.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosX2")) + " "
						+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosY2")) + " "
						+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosZ2"))), true);
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("PosSet2?", (true));
			// If slot 2 is already the default (Default equals 2), recording it again must also
			// refresh the default keys, or they would keep the old position.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Default") == 2) {
				isVarDefault = true;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditDefault")) {
			// Making slot 2 the default copies it even if PosSet2? is false, and that false value
			// is copied into PosSet? as well.
			isVarDefault = true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("PosSet2?")) {
			// This is the energy check: use is allowed while the maximum damage minus one exceeds
			// the current damage. With a maximum of 100, damage 98 passes (99 > 98) and becomes
			// 99, and at 99 the check fails and the out-of-energy message is shown.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41776_() - 1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_()) {
				// The dimension was saved as the string form of the level's dimension key, so this
				// requires an exact match of that string.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Dimension2").equals(("" + entity.f_19853_.m_46472_()))) {
					{
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosX2");
						// Each coordinate is written to the capability and synced on its own. The
						// deferred teleport reads these capability values, not the item tag.
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TpCordX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosY2");
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TpCordY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosZ2");
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TpCordZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						// Applies one point of damage, and if that breaks the stack it is shrunk
						// by one and its damage reset to 0.
						if (_ist.m_41629_(1, new Random(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					// All three teleporter items get the same 15-tick cooldown, so using one
					// blocks the others too.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((TheHenryStickminModModItems.TELEPORTER.get()), 15);
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((TheHenryStickminModModItems.SUPER_TELEPORTER.get()), 15);
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((TheHenryStickminModModItems.SUPER_DUPER_TELEPORTER.get()), 15);
					{
						// Reads the count, falling back to a fresh PlayerVariables when the
						// capability is absent, and writes count + 1 back only when the capability
						// is present.
						double _setval = (entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported + 1;
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TimesTeleported = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Runs after the increment, so the milestone check sees the new count.
					TimesTeleportedMilestonesProcedure.execute(entity);
					// Teleports after the given number of server ticks
					new Object() {
						// Counts the server tick ends seen since start.
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							// Registering on the Forge event bus makes tick receive server tick
							// events until run unregisters this object.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only the END phase counts, so with waitTicks 1 the first server tick
							// end after start brings ticks to 1, and 1 >= 1 runs the teleport.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// Moves the entity to the capability coordinates. For a server player,
							// the connection call also sends that position along with the current
							// yaw and pitch.
							entity.m_6021_((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
									(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
									(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ);
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
										(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
										(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ, entity.m_146908_(), entity.m_146909_());
							// The beep plays at the click position x, y, z: on the server it is
							// sent to nearby players, and on the client it is played locally.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Unregistering makes the listener fire once; without it, run would
							// repeat on every later tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 1);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are not in the proper dimension"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("This teleporter is out of energy"), true);
			}
		} else {
			// Reached when no flag is set and slot 2 was never recorded.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Set a position first"), true);
		}
		// Copies slot 2 into the default keys and sets Default to 2, which is what the check in
		// the EditCords branch looks for.
		if (isVarDefault) {
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Default", (2));
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosX",
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosX2")));
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosY",
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosY2")));
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosZ",
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosZ2")));
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("PosSet?",
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("PosSet2?")));
			(entity instanceof LivingEntity _livEntSetITEM ? _livEntSetITEM.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Dimension",
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Dimension2")));
		}
		// Reached on every path, so a player's open container is closed after any press, including
		// ones that only showed a message.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
