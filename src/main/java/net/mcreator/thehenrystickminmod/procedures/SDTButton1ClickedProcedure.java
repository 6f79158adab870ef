/*
 * Acts on the first position slot stored in the tag of the item in the entity's main hand,
 * choosing one of three modes in order. With EditCords set, it saves the current position and
 * dimension as slot 1. With EditDefault set, it only marks slot 1 as the default. Otherwise, if
 * slot 1 is set, it spends durability, puts the teleporter items on cooldown, counts the teleport
 * and moves the entity one server tick later, using coordinates staged in the player-variables
 * capability. A default slot is mirrored into the unsuffixed keys, and the player's open container
 * is closed at the end.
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

public class SDTButton1ClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Set by either edit mode and acted on at the end, where slot 1 is copied into the default
		// keys.
		boolean IsVarDefault = false;
		// EditCords takes precedence over EditDefault, and both take precedence over teleporting.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditCords")) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosX1", entity.m_20185_());
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosY1", entity.m_20186_());
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosZ1", entity.m_20189_());
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Dimension1", ("" + entity.f_19853_.m_46472_()));
			// Only the server side sends the action-bar message. DecimalFormat("##") rounds to
			// whole numbers half-even, so 12.5 shows as 12 and -3.7 shows as -4.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("Position set to " + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosX1")) + " "
						+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosY1")) + " "
						+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosZ1")))), true);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("PosSet1?", true);
			// If slot 1 is already the default, saving it again also refreshes the default copy
			// below.
			IsVarDefault = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Default") == 1;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditDefault")) {
			// Marks slot 1 as the default without touching its saved position.
			IsVarDefault = true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("PosSet1?")) {
			// At least two points of durability must remain. With max 100, damage 98 passes (99 >
			// 98) but damage 99 does not.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41776_() - 1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_()) {
				// Teleports only within the dimension where the slot was saved; both sides of the
				// comparison are the string form of the dimension key.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Dimension1").equals("" + entity.f_19853_.m_46472_())) {
					{
						// The coordinates are staged in the player capability, with a sync after
						// each one, because the delayed task below reads them from there rather
						// than from the item.
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosX1");
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TpCordX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosY1");
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TpCordY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosZ1");
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TpCordZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Spends one durability point; if that breaks the stack, one item is
						// removed and its damage is reset to zero.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						if (_ist.m_41629_(1, new Random(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					// All three teleporter items go on a 15-tick cooldown.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(TheHenryStickminModModItems.TELEPORTER.get(), 15);
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(TheHenryStickminModModItems.SUPER_TELEPORTER.get(), 15);
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(TheHenryStickminModModItems.SUPER_DUPER_TELEPORTER.get(), 15);
					{
						// Incremented from the current value; if the capability is absent, the sum
						// comes from a fresh default object and the write below is skipped.
						double _setval = (entity
								.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported
								+ 1;
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TimesTeleported = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Runs after the new count is stored, so the milestone check sees the updated
					// total.
					TimesTeleportedMilestonesProcedure.execute(entity);
					// Teleport on a later server tick, then play the final beep
					{
						// Registers itself on the Forge event bus, counts the END phases of server
						// ticks and runs once the count reaches waitTicks; with start(world, 1)
						// the teleport happens at the end of the next server tick.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// The target is read back from the capability when the task runs.
								// For a server player, the connection is also given the new
								// position together with the current yaw and pitch.
								entity.m_6021_((entity
										.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
										(entity
												.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
										(entity
												.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ);
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity
											.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
											(entity
													.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
											(entity
													.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ,
											entity.m_146908_(), entity.m_146909_());
								// The sound plays at the x, y, z passed in, which is the position
								// where the click happened, not the destination. The server
								// broadcasts it with no excluded player, while the client plays it
								// locally.
								if (this.world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// Unregistering stops later ticks from running the teleport again.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are not in the proper dimension"), true);
				}
			} else {
				// Reached when damage is within one point of the maximum.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("This teleporter is out of energy"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Set a position first"), true);
		}
		// Copies slot 1 into the unsuffixed keys and sets Default to 1, so the slot stays flagged
		// as default the next time it is saved.
		if (IsVarDefault) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Default", 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosX",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosX1"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosY",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosY1"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosZ",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosZ1"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("PosSet?",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("PosSet1?"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Dimension",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Dimension1"));
		}
		// The player's open container is closed whichever mode ran.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
