// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the vanilla effects a totem gives.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19605_ = register("regeneration", 13458603);
	public static final MobEffect f_19607_ = register("fire_resistance", 14981690);
	public static final MobEffect f_19617_ = register("absorption", 2445989);

	private static MobEffect register(String name, int color) {
		MobEffect effect = new MobEffect(MobEffectCategory.BENEFICIAL, color).setRegistryName("minecraft:" + name);
		ForgeRegistries.MOB_EFFECTS.register(effect);
		return effect;
	}
}
