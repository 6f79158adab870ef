/*
 * Reports default-edit state for the held item, true only when EditDefault and EditMode are both
 * set, so an EditDefault flag left on without EditMode reads false here.
 */
package net.mcreator.thehenrystickminmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SDTGetEditDefaultStateProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditDefault") == true
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditMode") == true) {
			return (true);
		}
		return (false);
	}
}
