/*
 * Reports whether the main-hand item's tag has EditMode set; a null entity or a missing key gives
 * false.
 */
package net.mcreator.thehenrystickminmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SDTGetEditButtonStateProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditMode") == (true)));
	}
}
