/*
 * Handles a press of the fifth slot button for the teleporter held in the main hand, with every
 * value kept in that item's tag. In coordinate-edit mode it saves the entity's position and
 * dimension into slot 5. Otherwise, if slot 5 is set, the item has durability left and the entity
 * is in the saved dimension, it copies the coordinates into the player-variables capability, uses
 * one durability, starts cooldowns and teleports one server tick later. When slot 5 is or becomes
 * the default, its values are mirrored into the unsuffixed keys, and a player's open menu is
 * closed at the end.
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

public class SDTButton5ClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Set by either branch that makes slot 5 the default, then acted on after all branches so
		// both share one copy step.
		boolean IsVarDefault = false;
		// Every read and write goes through the main-hand stack, or the empty stack when the
		// entity is not living. EditCords is checked before EditDefault, so when both are true
		// only coordinates are saved, and slot 5 becomes default only if it already was.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditCords") == true) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosX5", entity.m_20185_());
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosY5", entity.m_20186_());
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosZ5", entity.m_20189_());
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Dimension5", ("" + entity.f_19853_.m_46472_()));
			// Messages are sent only on the server side and shown in the action bar;
			// DecimalFormat("##") rounds to whole numbers, e.g. 12.7 shows as 13.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Position set to "
						+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosX5"))
						+ " " + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosY5"))
						+ " " + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosZ5"))),
						(true));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("PosSet5?", (true));
			// When slot 5 is already the default, re-saving it must refresh the mirrored default
			// keys as well.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Default") == 5) {
				IsVarDefault = (true);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditDefault")) {
			IsVarDefault = (true);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("PosSet5?") == (true)) {
			// Energy is durability: teleporting is allowed only while damage is below max damage
			// minus one, e.g. with max damage 64 a damage of 62 passes (63 > 62) but 63 reports
			// out of energy.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41776_() - 1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_()) {
				// Compares the saved dimension string with the current one, so a slot saved in
				// another dimension refuses to teleport.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Dimension5").equals("" + entity.f_19853_.m_46472_())) {
					{
						// The target coordinates go into the capability and are synced; the
						// delayed task below reads them back from there, not from the item.
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosX5");
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TpCordX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosY5");
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TpCordY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosZ5");
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TpCordZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// Costs one durability; if that breaks the item, the stack shrinks by one and
					// its damage is reset to zero.
					if (_setstack.m_41629_(1, new Random(), null)) {
						_setstack.m_41774_(1);
						_setstack.m_41721_(0);
					}
					// All three teleporter items get a 15-tick cooldown, whichever one was used.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(TheHenryStickminModModItems.TELEPORTER.get(), 15);
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(TheHenryStickminModModItems.SUPER_TELEPORTER.get(), 15);
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(TheHenryStickminModModItems.SUPER_DUPER_TELEPORTER.get(), 15);
					{
						// The count is bumped before the milestone check so that check sees the
						// new total.
						double _setval = ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported + 1);
						entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TimesTeleported = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					TimesTeleportedMilestonesProcedure.execute(entity);
					// teleports the entity after the given number of server ticks
					new Object() {
						// Counts END-phase server ticks since registration.
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						// Registers this object on the Forge event bus; with waitTicks 1, as
						// passed below, the teleport runs at the end of the next server tick.
						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only the END phase counts, so each server tick adds exactly one.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							{
								// Reads the capability again at run time; if it is absent, a fresh
								// PlayerVariables supplies the coordinates.
								entity.m_6021_((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
										(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
										(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ);
								// Server players also get a connection-level teleport that keeps
								// their current yaw and pitch.
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordX,
											(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordY,
											(entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables())).TpCordZ, entity.m_146908_(),
											entity.m_146909_());
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The sound plays at the x, y, z passed to execute, not at the
									// destination; the server call with a null player lets every
									// nearby player hear it.
									_level.m_5594_(null, new BlockPos(x, y, z),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep"))), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep"))), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Unregistering makes the task fire once; without it the teleport
							// would repeat on every later tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 1);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are not in the proper dimension"), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("This teleporter is out of energy"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Set a position first"), (true));
		}
		// Makes slot 5 the default: Default becomes 5 and its position, set flag and dimension are
		// copied into the unsuffixed keys.
		if (IsVarDefault) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Default", 5);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosX",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosX5"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosY",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosY5"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("PosZ",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("PosZ5"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("PosSet?",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("PosSet5?"));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Dimension",
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Dimension5"));
		}
		// Closes the player's open container menu whatever the outcome above.
		if (entity instanceof Player _player) {
			_player.m_6915_();
		}
	}
}
