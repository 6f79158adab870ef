/*
 * Deferred register holding the mod's single mob effect, data_transfer. The supplier builds the
 * DataTransferMobEffect only when the register processes it, and get() on the handle is valid only
 * after that.
 */
package net.mcreator.thehenrystickminmod.init;

import net.mcreator.thehenrystickminmod.potion.DataTransferMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheHenryStickminModModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "the_henry_stickmin_mod");
	public static final RegistryObject<MobEffect> DATA_TRANSFER = REGISTRY.register("data_transfer", () -> new DataTransferMobEffect());
}
