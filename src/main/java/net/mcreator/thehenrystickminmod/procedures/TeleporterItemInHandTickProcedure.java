/*
 * Runs while the item is held. Once the item's Teleporting? flag is set, each call adds one to
 * TPtick until it equals 23, and the next call teleports the entity. The destination is the item's
 * PosX, PosY and PosZ plus a random spread chosen by TimesTeleported tiers, which are exact from
 * 30 rather than 40 as in TeleporterAccuracyProcedure. That call then uses one point of item
 * durability, moves the entity, clears the flag and counter, raises TimesTeleported by one and may
 * send a milestone message. The call ends early if the entity or itemstack dependency is null,
 * logging only when the key is missing.
 */
package net.mcreator.thehenrystickminmod.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.mcreator.thehenrystickminmod.TheHenryStickminModMod;
import net.mcreator.thehenrystickminmod.TheHenryStickminModModElements;
import net.mcreator.thehenrystickminmod.TheHenryStickminModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

@TheHenryStickminModModElements.ModElement.Tag
public class TeleporterItemInHandTickProcedure extends TheHenryStickminModModElements.ModElement {
	public TeleporterItemInHandTickProcedure(TheHenryStickminModModElements instance) {
		super(instance, 12);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TheHenryStickminModMod.LOGGER.warn("Failed to load dependency entity for procedure TeleporterItemInHandTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TheHenryStickminModMod.LOGGER.warn("Failed to load dependency itemstack for procedure TeleporterItemInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double X = 0;
		double Y = 0;
		double Z = 0;
		boolean XPol = false;
		boolean YPol = false;
		boolean ZPol = false;
		// Nothing happens unless the flag reads true, and a tag without that key reads as false.
		if (itemstack.func_196082_o().func_74767_n("Teleporting?") == true) {
			// TPtick is compared for exact equality. Starting from 0, calls 1 to 23 only raise it
			// to 23, and call 24 teleports.
			if (itemstack.func_196082_o().func_74769_h("TPtick") == 23) {
				// Checked from the highest tier down, so the first threshold the count meets
				// decides the spread.
				if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported >= 30) {
					X = itemstack.func_196082_o().func_74769_h("PosX");
					Y = itemstack.func_196082_o().func_74769_h("PosY");
					Z = itemstack.func_196082_o().func_74769_h("PosZ");
				} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported >= 25) {
					// From 25 to 29 the spread is [-1, 1) per axis.
					X = itemstack.func_196082_o().func_74769_h("PosX") - 1 + Math.random() * 2;
					Y = itemstack.func_196082_o().func_74769_h("PosY") - 1 + Math.random() * 2;
					Z = itemstack.func_196082_o().func_74769_h("PosZ") - 1 + Math.random() * 2;
				} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported >= 20) {
					X = itemstack.func_196082_o().func_74769_h("PosX") - 2 + Math.random() * 4;
					Y = itemstack.func_196082_o().func_74769_h("PosY") - 2 + Math.random() * 4;
					Z = itemstack.func_196082_o().func_74769_h("PosZ") - 2 + Math.random() * 4;
				} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported >= 10) {
					X = itemstack.func_196082_o().func_74769_h("PosX") - 3 + Math.random() * 6;
					Y = itemstack.func_196082_o().func_74769_h("PosY") - 3 + Math.random() * 6;
					Z = itemstack.func_196082_o().func_74769_h("PosZ") - 3 + Math.random() * 6;
				} else {
					// Below 10 the spread is [-5, 5). For example, PosZ -20 with random 0.9 gives
					// -20 - 5 + 9 = -16.
					X = itemstack.func_196082_o().func_74769_h("PosX") - 5 + Math.random() * 10;
					Y = itemstack.func_196082_o().func_74769_h("PosY") - 5 + Math.random() * 10;
					Z = itemstack.func_196082_o().func_74769_h("PosZ") - 5 + Math.random() * 10;
				}
				{
					ItemStack _ist = itemstack;
					// When the damage call reports the stack as broken, one item is removed from
					// the stack and its damage is reset to 0. The teleport still goes ahead in
					// that case.
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				{
					Entity _ent = entity;
					// Sets the position on this side. For a server player, it also sends the
					// position with the current yaw and pitch over its connection, with an empty
					// flag set so all values are absolute.
					_ent.func_70634_a(X, Y, Z);
					if (_ent instanceof ServerPlayerEntity)
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(X, Y, Z, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
				// Clearing the flag stops the teleport from repeating on the next tick, and
				// resetting TPtick lets the next activation count from 0 again.
				itemstack.func_196082_o().func_74757_a("Teleporting?", false);
				itemstack.func_196082_o().func_74780_a("TPtick", 0);
				{
					// The count is read, and then the increment is written back through ifPresent.
					// Without the capability, the increment is lost.
					double _setval = (entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported + 1;
					entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimesTeleported = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Milestones compare the count after the increment, so a message appears on the
				// teleport that brings the count to exactly 50, 30, 25, 20 or 10. It goes only to
				// a player and only when the world is not client-side.
				if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 50) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"You learned how to use the teleporter so well that you can teleport other things now (with a Super Teleporter)"), false);
				} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 30) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"You have learned that the order you press the buttons on the teleporter changes where you go. (you will be 100% accurate when teleporting)"),
								false);
				} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 25) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"You have learned the concept of \"coordinates\" (you will be more accurate when teleporting)"), false);
				} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 20) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"You have learned the concept of \"teleporting\" (you will be more accurate when teleporting)"), false);
				} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported == 10) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"You learned how to press the buttons on the teleporter more accuratly (you will be more accurate when teleporting)"), false);
				}
			} else {
				itemstack.func_196082_o().func_74780_a("TPtick", itemstack.func_196082_o().func_74769_h("TPtick") + 1);
			}
		}
	}
}
