/*
 * Picks a teleport destination from the PosX, PosY and PosZ doubles stored on the item's tag,
 * shifted by a random offset that shrinks as the entity's TimesTeleported count grows, and saves
 * it as the entity's TpCordX, TpCordY and TpCordZ player variables. Both the entity and itemstack
 * dependencies must be non-null. If either is null, the call returns without writing anything, and
 * it logs a warning only when the key is absent from the map. Each axis is written and synced in
 * its own capability update, so one call syncs three times.
 */
package net.mcreator.thehenrystickminmod.procedures;

import java.util.Map;

import net.mcreator.thehenrystickminmod.TheHenryStickminModMod;
import net.mcreator.thehenrystickminmod.TheHenryStickminModModElements;
import net.mcreator.thehenrystickminmod.TheHenryStickminModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

@TheHenryStickminModModElements.ModElement.Tag
public class TeleporterAccuracyProcedure extends TheHenryStickminModModElements.ModElement {
	public TeleporterAccuracyProcedure(TheHenryStickminModModElements instance) {
		super(instance, 41);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TheHenryStickminModMod.LOGGER.warn("Failed to load dependency entity for procedure TeleporterAccuracy!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TheHenryStickminModMod.LOGGER.warn("Failed to load dependency itemstack for procedure TeleporterAccuracy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double X = 0;
		double Y = 0;
		double Z = 0;
		// Tiers are tested from the highest count down, so the first threshold met wins. An entity
		// without the capability is tested against a fresh PlayerVariables instead.
		if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported >= 40) {
			// At 40 or more the stored position is used exactly, with no random offset.
			X = itemstack.func_196082_o().func_74769_h("PosX");
			Y = itemstack.func_196082_o().func_74769_h("PosY");
			Z = itemstack.func_196082_o().func_74769_h("PosZ");
		} else if ((entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheHenryStickminModModVariables.PlayerVariables())).TimesTeleported >= 30) {
			// The offset is -1 + random()*2, a uniform value in [-1, 1). For example, PosX 100
			// with random 0.25 gives 100 - 1 + 0.5 = 99.5.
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
			// Below 10 the spread is widest, [-5, 5) on each axis, so a PosY of 64 can land
			// anywhere from 59 up to just under 69.
			X = itemstack.func_196082_o().func_74769_h("PosX") - 5 + Math.random() * 10;
			Y = itemstack.func_196082_o().func_74769_h("PosY") - 5 + Math.random() * 10;
			Z = itemstack.func_196082_o().func_74769_h("PosZ") - 5 + Math.random() * 10;
		}
		{
			double _setval = X;
			// Without the capability, ifPresent skips the write and the previously stored
			// coordinate stays as it was.
			entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TpCordX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Y;
			entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TpCordY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Z;
			entity.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TpCordZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
