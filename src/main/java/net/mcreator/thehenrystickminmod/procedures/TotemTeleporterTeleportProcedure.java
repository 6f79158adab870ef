/*
 * Lets a teletotem in either hand stand in for death. On a hurt whose amount reaches the entity's
 * m_21223_ value, the m_21205_ stack is checked first, then the m_21206_ stack. A qualifying
 * TELETOTEM teleports the entity to its saved position, cancels the event, runs
 * TotemOfUndyingEffectsProcedure and plays a sound. The totem is then swapped for a TELEPORTER
 * stack carrying the same target tags, and a ServerPlayer gets the teletotem_used advancement.
 */
package net.mcreator.thehenrystickminmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation places the static onEntityAttacked on the Forge event bus, so every
 * LivingHurtEvent reaches it.
 */
@Mod.EventBusSubscriber
public class TotemTeleporterTeleportProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The position is read before execute moves the entity, so x, y, z stay the spot where the
		// hit landed.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getAmount());
	}

	/**
	 * Passes a null event, so the cancel step is skipped on this path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity == null)
			return;
		// These locals carry the totem's tag values across the hand swap: they are read from the
		// old stack and written to the new one.
		boolean NBTTPOthers = false;
		String NBTDimension = "";
		double X = 0;
		double Y = 0;
		double Z = 0;
		double NBTPosX = 0;
		double NBTPosY = 0;
		double NBTPosZ = 0;
		// Starts with the m_21205_ stack. The end of each pass reassigns it to the m_21206_ stack,
		// so the two passes check the hands in that order.
		ItemStack MainAndOffHand_ItemStack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		for (int index0 = 0; index0 < 2; index0++) {
			// amount 6 against an m_21223_ value of 6 qualifies, but 5.5 does not. Non-living
			// entities compare against -1.
			if (MainAndOffHand_ItemStack.m_41720_() == TheHenryStickminModModItems.TELETOTEM.get() && amount >= (entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1)) {
				if (MainAndOffHand_ItemStack.m_41784_().m_128471_("PosSet?")) {
					// Only a stack with m_41773_ equal to 0 fires; any other value gives the
					// out-of-energy message.
					if (MainAndOffHand_ItemStack.m_41773_() == 0) {
						// Matches only the "" + dimension-key string written when the position was
						// saved.
						if ((MainAndOffHand_ItemStack.m_41784_().m_128461_("Dimension")).equals("" + (entity.f_19853_.m_46472_()))) {
							X = (MainAndOffHand_ItemStack.m_41784_().m_128459_("PosX"));
							Y = (MainAndOffHand_ItemStack.m_41784_().m_128459_("PosY"));
							Z = (MainAndOffHand_ItemStack.m_41784_().m_128459_("PosZ"));
							{
								entity.m_6021_(X, Y, Z);
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(X, Y, Z, entity.m_146908_(), entity.m_146909_());
							}
							entity.m_20256_(new Vec3(0, 0, 0));
							// m_21153_ gets 20, then the event is cancelled, then m_21153_ gets 1,
							// so 1 is the last value set.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_(20);
							if (event != null && event.isCancelable()) {
								event.setCanceled(true);
							}
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_(1);
							TotemOfUndyingEffectsProcedure.execute(entity);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_henry_stickmin_mod:teleporter_final_beep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// The Minecraft client singleton is touched only when the world
							// reports m_5776_, and it is shown a fresh TELETOTEM stack, not the
							// used one.
							if (world.m_5776_()) {
								Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(TheHenryStickminModModItems.TELETOTEM.get()));
							}
							// A new ItemStack starts with no tag, so the values must be copied out
							// before the hand is replaced or they would be lost.
							NBTTPOthers = MainAndOffHand_ItemStack.m_41784_().m_128471_("TPOthers?");
							NBTDimension = MainAndOffHand_ItemStack.m_41784_().m_128461_("Dimension");
							NBTPosX = MainAndOffHand_ItemStack.m_41784_().m_128459_("PosX");
							NBTPosY = MainAndOffHand_ItemStack.m_41784_().m_128459_("PosY");
							NBTPosZ = MainAndOffHand_ItemStack.m_41784_().m_128459_("PosZ");
							// The identity check finds which hand held the triggering totem: a
							// match puts the TELEPORTER into MAIN_HAND, otherwise into OFF_HAND.
							if (MainAndOffHand_ItemStack == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) {
								if (entity instanceof LivingEntity _entity) {
									// The replacement is a one-item TELEPORTER stack, and
									// m_41721_(15) is then set on it, so it does not start at 0.
									ItemStack _setstack = new ItemStack(TheHenryStickminModModItems.TELEPORTER.get());
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41721_(15);
								// the saved position goes onto the teleporter that replaced the totem
								MainAndOffHand_ItemStack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							} else {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = new ItemStack(TheHenryStickminModModItems.TELEPORTER.get());
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41721_(15);
								// the saved position goes onto the teleporter that replaced the totem
								MainAndOffHand_ItemStack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
							}
							// Writes the copied tags, including TPOthers?, so the new teleporter
							// targets the same place the totem held.
							MainAndOffHand_ItemStack.m_41784_().m_128379_("PosSet?", true);
							MainAndOffHand_ItemStack.m_41784_().m_128379_("TPOthers?", NBTTPOthers);
							MainAndOffHand_ItemStack.m_41784_().m_128359_("Dimension", NBTDimension);
							MainAndOffHand_ItemStack.m_41784_().m_128347_("PosX", NBTPosX);
							MainAndOffHand_ItemStack.m_41784_().m_128347_("PosY", NBTPosY);
							MainAndOffHand_ItemStack.m_41784_().m_128347_("PosZ", NBTPosZ);
							if (entity instanceof ServerPlayer _player) {
								// Awards each outstanding criterion, and only while the
								// advancement is incomplete, so repeat uses change nothing.
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_henry_stickmin_mod:teletotem_used"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
							// Stops the loop so one hit uses at most one totem; without it, an
							// off-hand totem would also fire for the same hit.
							break;
						} else {
							// Failure messages don't end the loop. If the main-hand totem fails,
							// the off-hand stack is still checked, so one hit can produce two
							// messages.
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
			}
			// Runs after every pass that doesn't break, so the second pass sees the m_21206_
			// stack; the loop ends after that pass.
			MainAndOffHand_ItemStack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
		}
	}
}
