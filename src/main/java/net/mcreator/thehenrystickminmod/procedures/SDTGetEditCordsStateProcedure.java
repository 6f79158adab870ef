/*
 * Reports coordinate-edit state for the held item: true only when both EditMode and EditCords are
 * set in its tag, unlike the slot 5 button procedure, which checks EditCords alone.
 */
package net.mcreator.thehenrystickminmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SDTGetEditCordsStateProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditMode") == true
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("EditCords") == true) {
			return (true);
		}
		return (false);
	}
}
