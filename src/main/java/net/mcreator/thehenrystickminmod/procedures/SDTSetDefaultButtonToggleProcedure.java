/*
 * Switches the m_21205_ stack to default editing: EditDefault becomes true and EditCords false,
 * the reverse of SDTSetCordsButtonToggleProcedure, so after a call exactly one flag is true.
 */
package net.mcreator.thehenrystickminmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SDTSetDefaultButtonToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("EditDefault", true);
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("EditCords", false);
	}
}
