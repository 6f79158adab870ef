package net.mcreator.thehenrystickminmod.procedures;

import java.util.Map;

import net.mcreator.thehenrystickminmod.TheHenryStickminModMod;
import net.mcreator.thehenrystickminmod.TheHenryStickminModModElements;
import net.mcreator.thehenrystickminmod.TheHenryStickminModModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

/**
 * Reacts only when TimesTeleported is exactly 100, 60, 40, 30, 20 or 10. Any other count does
 * nothing. The local X, Y and Z are never read.
 */
@TheHenryStickminModModElements.ModElement.Tag
public class TimesTeleportedMilestonesProcedure extends TheHenryStickminModModElements.ModElement {
	public TimesTeleportedMilestonesProcedure(TheHenryStickminModModElements instance) {
		super(instance, 35);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TheHenryStickminModMod.LOGGER.warn("Failed to load dependency entity for procedure TimesTeleportedMilestones!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double X = 0;
		double Y = 0;
		double Z = 0;
		// Checks run from the highest count down. Since they are exact matches, the order does not
		// change which branch runs.
		if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 100) {
			// At 100 only a ServerPlayerEntity is handled. Any other entity gets neither the
			// advancement nor a message.
			if (entity instanceof ServerPlayerEntity) {
				// Looks up the advancement by this id, so the id has to match the advancement's
				// resource name.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("the_henry_stickmin_mod:teleported_100times"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Every remaining criterion is awarded only when the progress is not already
				// complete. An already earned advancement is left untouched.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 60) {
			// Each line is guarded separately, so a PlayerEntity on the side where the check
			// passes receives both lines in order.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"You learned how to use the teleporter so well that you can teleport things aside from yourself now."), false);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("(Requires a Super Teleporter.)"), false);
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 40) {
			// Forty is also the count at which TeleporterAccuracyProcedure stops adding spread.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"You have learned that the order you press the buttons on the teleporter changes where you go."), false);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You will never get stuck in the floor again!"), false);
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 30) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You have learned the concept of \"coordinates\"."), false);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You will be more accurate when teleporting."), false);
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 20) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are starting to understand the concept of \"teleporting\"."), false);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You will be more accurate when teleporting."), false);
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 10) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You have learned how to press the buttons on the teleporter."), false);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You will be more accurate when teleporting."), false);
		}
	}
}
