/*
 * Checks an entity's TimesTeleported count against fixed milestones. At 100 it grants the
 * teleported_100times advancement to a server player. At 60, 40, 30, 20 and 10 it sends two chat
 * lines to a player when the world is not client-side. A null entity returns at once. An entity
 * without the capability is tested against a default PlayerVariables.
 */
package net.mcreator.thehenrystickminmod.procedures;

import net.mcreator.thehenrystickminmod.network.TheHenryStickminModModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Reacts only when TimesTeleported is exactly 100, 60, 40, 30, 20 or 10. Any other count does
 * nothing.
 */
public class TimesTeleportedMilestonesProcedure {
	/**
	 * The count is reread from the capability for each branch. The values are distinct, so at most
	 * one branch runs per call.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 100) {
			// At 100 only a ServerPlayer is handled. Any other entity gets neither the
			// advancement nor a message.
			if (entity instanceof ServerPlayer _player) {
				// Looks up the advancement by id in the server's advancement list, then gets or
				// starts this player's progress on it.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_henry_stickmin_mod:teleported_100times"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Progress that is already complete is left alone, so reaching 100 again grants
				// nothing more. Otherwise each remaining criterion is awarded, which completes the
				// advancement.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 60) {
			// Each line is guarded separately, so a Player on the side where the check
			// passes receives both lines in order.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(
						"You learned how to use the teleporter so well that you can teleport things aside from yourself now."), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("(Requires a Super Teleporter.)"), false);
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 40) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(
						"You have learned that the order you press the buttons on the teleporter changes where you go."), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You will never get stuck in the floor again!"), false);
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 30) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You have learned the concept of \"coordinates\"."), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You will be more accurate when teleporting."), false);
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 20) {
			// Exact equality means a count that moves from 19 straight to 21 never shows these
			// lines.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You are starting to understand the concept of \"teleporting\"."), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You will be more accurate when teleporting."), false);
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 10) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You have learned how to press the buttons on the teleporter."), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You will be more accurate when teleporting."), false);
		}
	}
}
