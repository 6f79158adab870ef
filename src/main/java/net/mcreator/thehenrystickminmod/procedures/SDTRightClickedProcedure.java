/*
 * Handles use of the super duper teleporter. With m_6144_ true, it either charges the m_21205_
 * stack by consuming the off-hand Items.f_42417_, or opens the teleporter menu for a ServerPlayer.
 * Otherwise it reads the target from the item's tag and, after charge and dimension checks,
 * teleports the entity one server tick later. The PosSet?, PosX/Y/Z and Dimension tags it reads
 * are the ones written by TeletotemRightClickProcedure and TotemTeleporterTeleportProcedure. Each
 * successful jump raises TimesTeleported before TimesTeleportedMilestonesProcedure runs.
 */
package net.mcreator.thehenrystickminmod.procedures;

import io.netty.buffer.Unpooled;

import java.util.Random;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModItems;
import net.mcreator.thehenrystickminmod.network.TheHenryStickminModModVariables;
import net.mcreator.thehenrystickminmod.world.inventory.SuperDuperTeleporterMainGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class SDTRightClickedProcedure {
	/**
	 * world, x, y and z serve only as the menu position and the departure sound position; the
	 * destination comes entirely from itemstack's tag.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Nothing at all happens unless the m_21205_ stack holds SUPER_DUPER_TELEPORTER.
		if (TheHenryStickminModModItems.SUPER_DUPER_TELEPORTER.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			if (entity.m_6144_()) {
				if (Items.f_42417_ == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()) {
					// A value of 0 counts as full, so charging is refused with "Fully charged".
					// Above 0, one off-hand item goes on every attempt, whatever m_41629_ returns.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() > 0) {
						// Only when m_41629_(-5, ...) returns true do m_41774_(1) and m_41721_(0)
						// also run on the main-hand stack.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41629_(-5, new Random(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41721_(0);
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("Fully charged"), (true));
					}
				} else if (entity instanceof ServerPlayer _ent) {
					// The same BlockPos goes into the buffer for SuperDuperTeleporterMainGUIMenu
					// and into openGui, which sends it to the client menu.
					BlockPos _bpos = new BlockPos(x, y, z);
					NetworkHooks.openGui(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return new TextComponent("SuperDuperTeleporterMainGUI");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new SuperDuperTeleporterMainGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else {
				// PosSet? is the gate that a target was stored; without it the coordinate tags are
				// not trusted.
				if ((itemstack.m_41784_().m_128471_("PosSet?"))) {
					// Needs at least two points left before max. With max 100, damage 98 passes
					// and 99 fails.
					if (itemstack.m_41776_() - 1 > itemstack.m_41773_()) {
						// The stored Dimension was built as "" + the dimension key, so the same
						// concatenation is needed here for equals to match.
						if ((itemstack.m_41784_().m_128461_("Dimension")).equals("" + (entity.f_19853_.m_46472_()))) {
							if (itemstack.m_41629_(1, new Random(), null)) {
								itemstack.m_41774_(1);
								itemstack.m_41721_(0);
							}
							// The same m_36335_() object gets m_41524_(…, 15) for all three
							// teleporter items, not only the one used.
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(TheHenryStickminModModItems.TELEPORTER.get(), 15);
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(TheHenryStickminModModItems.SUPER_TELEPORTER.get(), 15);
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(TheHenryStickminModModItems.SUPER_DUPER_TELEPORTER.get(), 15);
							{
								// The read falls back to a fresh PlayerVariables when the
								// capability is absent, but the write happens only if it is
								// present. For example, 4 becomes 5 and is synced before the
								// milestone check.
								double _setval = entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheHenryStickminModModVariables.PlayerVariables()).TimesTeleported + 1;
								entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TimesTeleported = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							TimesTeleportedMilestonesProcedure.execute(entity);
							// Defers the jump: the listener registers on the Forge event bus,
							// counts END-phase server ticks and calls run once the count reaches
							// waitTicks. With start(world, 1), that is the first END phase after
							// registration.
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
									// ServerTickEvent fires for both START and END each tick;
									// counting only END makes each tick add exactly one.
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									// PosX/Y/Z are read again at run time, so any tag change
									// between scheduling and the tick decides the destination. The
									// ServerPlayer branch repeats the move through its connection,
									// keeping the entity's current rotation.
									entity.m_6021_((itemstack.m_41784_().m_128459_("PosX")), (itemstack.m_41784_().m_128459_("PosY")), (itemstack.m_41784_().m_128459_("PosZ")));
									if (entity instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((itemstack.m_41784_().m_128459_("PosX")), (itemstack.m_41784_().m_128459_("PosY")), (itemstack.m_41784_().m_128459_("PosZ")),
												entity.m_146908_(), entity.m_146909_());
									if (this.world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// x, y, z are from the right-click, so the sound plays
											// at the departure point, not the destination.
											_level.m_5594_(null, new BlockPos(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep")), SoundSource.NEUTRAL,
													1, 1, false);
										}
									}
									// Without unregistering, run would repeat on every later tick,
									// because ticks stays at or above waitTicks.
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
						_player.m_5661_(new TextComponent("Set a default or cords first"), (true));
				}
			}
		}
	}
}
