/*
 * Writes the starting tag for a newly crafted teleporter: teleporting others off, slot 1 as
 * default, all edit modes off, and each of the five slots cleared.
 */
package net.mcreator.thehenrystickminmod.procedures;

import net.minecraft.world.item.ItemStack;

public class SDTIsCraftedProcedure {
	/**
	 * There is no null check, so itemstack must not be null.
	 */
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128379_("TPOthers?", (false));
		// Default is stored as a double, matching the == 5 comparison in the slot 5 button
		// procedure.
		itemstack.m_41784_().m_128347_("Default", 1);
		itemstack.m_41784_().m_128379_("EditMode", (false));
		itemstack.m_41784_().m_128379_("EditCords", (false));
		itemstack.m_41784_().m_128379_("EditDefault", (false));
		// Each slot gets PosSet false, dimension "Unset" and zero coordinates; with PosSet false
		// the slot 5 button, for one, replies "Set a position first" until a position is saved.
		itemstack.m_41784_().m_128379_("PosSet1?", (false));
		itemstack.m_41784_().m_128359_("Dimension1", ("Unset"));
		itemstack.m_41784_().m_128347_("PosX1", (0));
		itemstack.m_41784_().m_128347_("PosY1", (0));
		itemstack.m_41784_().m_128347_("PosZ1", (0));
		itemstack.m_41784_().m_128379_("PosSet2?", (false));
		itemstack.m_41784_().m_128359_("Dimension2", ("Unset"));
		itemstack.m_41784_().m_128347_("PosX2", (0));
		itemstack.m_41784_().m_128347_("PosY2", (0));
		itemstack.m_41784_().m_128347_("PosZ2", (0));
		itemstack.m_41784_().m_128379_("PosSet3?", (false));
		itemstack.m_41784_().m_128359_("Dimension3", ("Unset"));
		itemstack.m_41784_().m_128347_("PosX3", (0));
		itemstack.m_41784_().m_128347_("PosY3", (0));
		itemstack.m_41784_().m_128347_("PosZ3", (0));
		itemstack.m_41784_().m_128379_("PosSet4?", (false));
		itemstack.m_41784_().m_128359_("Dimension4", ("Unset"));
		itemstack.m_41784_().m_128347_("PosX4", (0));
		itemstack.m_41784_().m_128347_("PosY4", (0));
		itemstack.m_41784_().m_128347_("PosZ4", (0));
		itemstack.m_41784_().m_128379_("PosSet5?", (false));
		itemstack.m_41784_().m_128359_("Dimension5", ("Unset"));
		itemstack.m_41784_().m_128347_("PosX5", (0));
		itemstack.m_41784_().m_128347_("PosY5", (0));
		itemstack.m_41784_().m_128347_("PosZ5", (0));
	}
}
