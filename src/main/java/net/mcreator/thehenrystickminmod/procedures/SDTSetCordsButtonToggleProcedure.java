/*
 * Switches the m_21205_ stack to cords editing: EditCords becomes true and EditDefault false, the
 * reverse of SDTSetDefaultButtonToggleProcedure, so after a call exactly one flag is true.
 */
package net.mcreator.thehenrystickminmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SDTSetCordsButtonToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("EditCords", true);
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("EditDefault", false);
	}
}
