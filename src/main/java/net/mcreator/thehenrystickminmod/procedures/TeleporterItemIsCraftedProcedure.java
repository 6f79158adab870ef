/*
 * Resets a newly crafted item's tag to blank teleporter values: PosSet? and TPOthers? false,
 * Dimension set to the text Unset, and PosX, PosY and PosZ set to 0.
 */
package net.mcreator.thehenrystickminmod.procedures;

import java.util.Map;

import net.mcreator.thehenrystickminmod.TheHenryStickminModMod;
import net.mcreator.thehenrystickminmod.TheHenryStickminModModElements;
import net.minecraft.item.ItemStack;

@TheHenryStickminModModElements.ModElement.Tag
public class TeleporterItemIsCraftedProcedure extends TheHenryStickminModModElements.ModElement {
	public TeleporterItemIsCraftedProcedure(TheHenryStickminModModElements instance) {
		super(instance, 10);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only itemstack is needed. A null value returns silently, and an absent key also logs a
		// warning.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TheHenryStickminModMod.LOGGER.warn("Failed to load dependency itemstack for procedure TeleporterItemIsCrafted!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Every key is overwritten on each call, so any position saved earlier on this stack is
		// replaced with zeros.
		itemstack.func_196082_o().func_74757_a("PosSet?", false);
		itemstack.func_196082_o().func_74757_a("TPOthers?", false);
		itemstack.func_196082_o().func_74778_a("Dimension", "Unset");
		itemstack.func_196082_o().func_74780_a("PosX", 0);
		itemstack.func_196082_o().func_74780_a("PosY", 0);
		itemstack.func_196082_o().func_74780_a("PosZ", 0);
	}
}
