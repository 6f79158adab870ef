/*
 * A neutral mob effect with no behavior of its own, only a category and the color value given.
 */
package net.mcreator.thehenrystickminmod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DataTransferMobEffect extends MobEffect {
	public DataTransferMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16711681);
	}
}
