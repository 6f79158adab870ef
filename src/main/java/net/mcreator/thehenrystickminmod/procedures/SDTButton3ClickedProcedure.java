/*
 * Handles the third position slot of the teleporter held in the main hand, keeping that slot's
 * coordinates in the item's tag under keys ending in 3. Depending on the tag's EditCords and
 * EditDefault flags, a call records the player's current position into the slot, marks the slot as
 * the item's default, or spends durability and schedules a teleport to the stored point one server
 * tick later. The destination passes through the player-variables capability: execute writes
 * TpCordX/Y/Z there, and the local tick handler reads them back when it moves the entity. For a
 * player, every call that gets past the null check ends by closing the open container.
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

public class SDTButton3ClickedProcedure {
	/**
	 * x, y and z are used only as the spot where the final beep plays; the destination comes from
	 * the item tag.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Set by either edit mode when the slot's data must be copied into the default keys at the
		// end.
		boolean IsVarDefault = false;
		// EditCords is checked first, so it wins over EditDefault and over teleporting. The
		// dimension is stored as the string form of the level's dimension key and is later
		// compared by string equality.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("EditCords")) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosX3", entity.getX());
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosY3", entity.getY());
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosZ3", entity.getZ());
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("Dimension3", ("" + entity.level.dimension()));
			// DecimalFormat "##" drops the fraction and rounds half to even, so an X of -3.7 shows
			// as -4 and 12.5 shows as 12. The message is sent only on the server side and appears
			// as an overlay because the flag is true.
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(
						new TextComponent("Position set to " + new DecimalFormat("##").format(
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosX3")) + " "
								+ new DecimalFormat("##").format(
										(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosY3")) + " "
								+ new DecimalFormat("##").format(
										(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosZ3"))),
						(true));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("PosSet3?", true);
			// If slot 3 is already the default (Default equal to 3), the default copy is refreshed
			// so it follows the newly recorded coordinates.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("Default") == 3) {
				IsVarDefault = true;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("EditDefault")) {
			// EditDefault only makes slot 3 the default; it records no position and does not
			// teleport. If the slot was never set, PosSet? is copied as false.
			IsVarDefault = true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("PosSet3?")) {
			// The teleporter works only while damage is below maxDamage - 1. With maxDamage 100,
			// damage 98 passes because 99 > 98, but damage 99 gives the out-of-energy message.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage()
					- 1 > (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
				// The stored dimension string must match the current one; otherwise only a message
				// is shown and no durability is spent.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getString("Dimension3")
						.equals(("" + entity.level.dimension()))) {
					// Each coordinate is copied into the capability and synced separately. The
					// delayed run() reads these fields back, so they must be written before the
					// handler is started.
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosX3");
					entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TpCordX = _setval;
						capability.syncPlayerVariables(entity);
					});
					double _setval2 = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosY3");
					entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TpCordY = _setval2;
						capability.syncPlayerVariables(entity);
					});
					double _setval3 = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosZ3");
					entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TpCordZ = _setval3;
						capability.syncPlayerVariables(entity);
					});
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
						// One point of durability is spent per teleport. If hurt reports that the
						// stack broke, the stack is shrunk by one and its damage is reset.
						if (_ist.hurt(1, new Random(), null)) {
							_ist.shrink(1);
							_ist.setDamageValue(0);
						}
					}
					// All three teleporter items get a 15-tick cooldown, not only the one in hand,
					// so switching to another teleporter does not skip the wait.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown((TheHenryStickminModModItems.TELEPORTER.get()), 15);
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown((TheHenryStickminModModItems.SUPER_TELEPORTER.get()), 15);
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown((TheHenryStickminModModItems.SUPER_DUPER_TELEPORTER.get()), 15);
					{
						// The counter is read with a fresh PlayerVariables as the fallback when
						// the capability is absent, then written back plus one; in that case
						// ifPresent makes the write a no-op.
						double _setval4 = ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported + 1);
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TimesTeleported = _setval4;
							capability.syncPlayerVariables(entity);
						});
					}
					// Called only after the count has been raised and synced.
					TimesTeleportedMilestonesProcedure.execute(entity);
					{
						// Performs the teleport after the given number of server ticks
						class WorldWaitingTickHandler {
							/**
							 * Counts the END phases of server ticks since start; waitTicks holds
							 * the requested delay as a float.
							 */
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							/**
							 * Registers this instance on the Forge event bus so that tick receives
							 * ServerTickEvent until run unregisters it.
							 */
							public void start(LevelAccessor world, int ticks) {
								this.waitTicks = ticks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Each server tick fires a START and an END phase, and counting
								// only END makes one tick add one. With waitTicks 1, the first END
								// phase after registration calls run.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							/**
							 * Coordinates are read from the capability at run time, not from
							 * _setval, so anything that changes TpCord in the one-tick gap changes
							 * the destination. moveTo sets the entity's position, and for a server
							 * player connection.teleport also updates that player's client,
							 * keeping the current yaw and pitch.
							 */
							private void run() {
								entity.moveTo(
										(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
										(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
										(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ);
								if (entity instanceof ServerPlayer _serverPlayer) {
									_serverPlayer.connection.teleport(
											(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
											(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
											(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ,
											entity.getYRot(), entity.getXRot());
								}
								// The beep plays at the block containing the original x, y, z, not
								// at the destination. The server plays it to nearby players with
								// no one excluded, and the client plays it only locally.
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, new BlockPos(x, y, z),
												(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep"))),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.playLocalSound(x, y, z,
												(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep"))),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// Unregistering stops further tick calls, so the teleport happens
								// once.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}
						// A delay of 1 means the move happens at the end of the first server tick
						// that ends after registration.
						new WorldWaitingTickHandler().start(world, 1);
					}
				} else {
					if (entity instanceof Player _player && !_player.level.isClientSide())
						_player.displayClientMessage(new TextComponent("You are not in the proper dimension"), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent("This teleporter is out of energy"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(new TextComponent("Set a position first"), (true));
		}
		// Copies slot 3 into the unsuffixed default keys PosX, PosY, PosZ, PosSet? and Dimension,
		// and records 3 in Default.
		if (IsVarDefault) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("Default", 3);
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosX",
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosX3"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosY",
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosY3"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("PosZ",
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("PosZ3"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("PosSet?", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("PosSet3?"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("Dimension",
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getString("Dimension3"));
		}
		// Reached in every branch, so the screen closes after an edit, a failed attempt or a
		// scheduled teleport.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
