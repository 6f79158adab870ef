/*
 * A right-click on the Super Duper Teleporter first runs the base use, then hands the resulting
 * stack and the player's position to SDTRightClickedProcedure. Crafting passes the new stack to
 * SDTIsCraftedProcedure. Teleporting, recharging, the screen and cooldowns are not handled in this
 * class, and it returns the base result without change.
 */
package net.mcreator.thehenrystickminmod.item;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModTabs;
import net.mcreator.thehenrystickminmod.procedures.SDTIsCraftedProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTRightClickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Durability 100 is what the energy checks of the right-click and button procedures count against.
 */
public class SuperDuperTeleporterItem extends Item {
	public SuperDuperTeleporterItem() {
		super(new Item.Properties().m_41491_(TheHenryStickminModModTabs.TAB_THE_HENRY_STICKMIN_MOD_CREATIVE_TAB).m_41503_(100));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure works on this same stack object, so any change it makes to damage or tag
		// also shows in the returned holder.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		SDTRightClickedProcedure.execute(world, x, y, z, entity, itemstack);
		return ar;
	}

	@Override
	public void m_7836_(ItemStack itemstack, Level world, Player entity) {
		super.m_7836_(itemstack, world, entity);
		SDTIsCraftedProcedure.execute(itemstack);
	}
}
