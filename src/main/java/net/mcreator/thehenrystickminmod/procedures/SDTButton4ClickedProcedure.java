/*
 * Handles the fourth destination button of a teleporter screen by acting on the NBT of the item in
 * the entity's main hand. With EditCords set, it saves the entity's current position and dimension
 * into the slot-4 keys. With EditDefault set, it only marks slot 4 as the default. Otherwise it
 * tries a teleport: it checks that slot 4 is set, that energy remains and that the dimension
 * matches, then stores the target in the player capability, spends one point of durability,
 * applies cooldowns, counts the teleport and moves the entity one server tick later. Both edit
 * paths end by copying the slot-4 keys into the unnumbered default keys, and a player's open
 * screen is closed at the end.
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

public class SDTButton4ClickedProcedure {
	/**
	 * x, y and z serve only as the spot where the final beep plays; the teleport target comes from
	 * the item's slot-4 keys by way of the player capability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Set by either edit path and read at the end, where it makes slot 4 the default and
		// copies its keys into the unnumbered ones.
		boolean IsVarDefault = false;
		// EditCords is checked first, so it wins over EditDefault when both are set.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("EditCords")) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosX4", (entity.getX()));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosY4", (entity.getY()));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosZ4", (entity.getZ()));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("Dimension4", ((entity.level.dimension()) + ""));
			// Sent only on the server so it appears once. DecimalFormat("##") prints whole numbers
			// rounded half-even, e.g. 12.5 shows as 12, 13.5 as 14 and -3.7 as -4.
			if (entity instanceof Player _player && !_player.level.isClientSide()) {
				(_player).displayClientMessage(new TextComponent(("Position set to " + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosX4")) + " "
								+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosY4")) + " "
								+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosZ4")))), true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("PosSet4?", true);
			// If slot 4 is already the default, the new coordinates must also reach the default
			// keys, or those would keep the old position.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("Default") == 4) {
				IsVarDefault = true;
			}
		} else {
			// Marks slot 4 as default without checking PosSet4?; the copy at the end carries that
			// flag over, so an unset slot makes the default unset too.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("EditDefault")) {
				IsVarDefault = true;
			} else {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("PosSet4?")) {
					// Energy is item durability. With a maximum of 100, damage 98 passes (99 > 98)
					// and damage 99 is refused.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - 1 > (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
						// Compares the string form of the current dimension key with the one
						// stored when the position was saved, so a teleport never crosses
						// dimensions.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getString("Dimension4").equals((entity.level.dimension()) + "")) {
							{
								// The target is written into the player capability because the
								// delayed move below reads it back from there when it fires.
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosX4");
								entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TpCordX = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosY4");
								entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TpCordY = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosZ4");
								entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TpCordZ = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
								// Spends one point of energy, leaving damage at most one below the
								// maximum given the check above.
								if (_ist.hurt(1, new Random(), null)) {
									_ist.shrink(1);
									_ist.setDamageValue(0);
								}
							}
							// The cooldown goes on all three teleporter items, so none of them can
							// be used for 15 ticks, three quarters of a second at 20 ticks per
							// second.
							if (entity instanceof Player _player)
								_player.getCooldowns().addCooldown(TheHenryStickminModModItems.TELEPORTER.get(), 15);
							if (entity instanceof Player _player)
								_player.getCooldowns().addCooldown(TheHenryStickminModModItems.SUPER_TELEPORTER.get(), 15);
							if (entity instanceof Player _player)
								_player.getCooldowns().addCooldown(TheHenryStickminModModItems.SUPER_DUPER_TELEPORTER.get(), 15);
							{
								// If the capability is missing, the read falls back to a fresh
								// PlayerVariables and the write below is skipped, so nothing is
								// counted.
								double _setval = (entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported + 1;
								entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TimesTeleported = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Runs after the counter has been raised and synced.
							TimesTeleportedMilestonesProcedure.execute(entity);
							// One-shot listener that delays the move. start registers it on the
							// Forge event bus, tick counts the end phase of each server tick, and
							// run fires once the count reaches waitTicks. With waitTicks 1, the
							// move happens at the end of the next server tick, after the
							// cooldowns, damage and count above have already taken effect.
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
									// Coordinates are read from the capability when run fires
									// rather than from the item, so any change to TpCord before
									// that tick is what gets used.
									entity.teleportTo((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
											(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
											(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ);
									// A server player's connection is also told the new position,
									// with its current yaw and pitch kept, so the client moves
									// with it.
									if (entity instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
												(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
												(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ, entity.getYRot(),
												entity.getXRot());
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											// The beep plays at the x, y, z passed in, where the
											// button was used, not at the destination. The server
											// plays it to nearby players, while a client plays it
											// only locally.
											_level.playSound(null, new BlockPos(x, y, z),
													(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep"))), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.playLocalSound(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep"))), SoundSource.NEUTRAL, 1,
													1, false);
										}
									}
									// Without this, ticks stays at or above waitTicks and run
									// would fire again on every later server tick.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 1);
						} else {
							// Refusal messages go to the action bar, since the second argument is
							// true, and are sent only on the server.
							if (entity instanceof Player _player && !_player.level.isClientSide())
								(_player).displayClientMessage(new TextComponent("You are not in the proper dimension"), true);
						}
					} else {
						if (entity instanceof Player _player && !_player.level.isClientSide())
							(_player).displayClientMessage(new TextComponent("This teleporter is out of energy"), true);
					}
				} else {
					if (entity instanceof Player _player && !_player.level.isClientSide())
						(_player).displayClientMessage(new TextComponent("Set a position first"), true);
				}
			}
		}
		// Default 4 records which slot is the default. The unnumbered PosX, PosY, PosZ, PosSet?
		// and Dimension keys get a copy of slot 4; e.g. after saving 10, 64, -5 into slot 4, PosX,
		// PosY and PosZ also read 10, 64, -5.
		if (IsVarDefault) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("Default", 4);
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosX", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosX4"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosY", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosY4"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosZ", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosZ4"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("PosSet?", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("PosSet4?"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("Dimension", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getString("Dimension4"));
		}
		// Closes the player's open screen on every path that reaches here, including the refusals.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
