/*
 * Defines a rare item in the mod's creative tab that shows the eating animation. On right-click it
 * passes the player and stack to one procedure, and when the item is crafted it passes them to
 * another.
 */
package net.mcreator.thehenrystickminmod.item;

import net.mcreator.thehenrystickminmod.init.TheHenryStickminModModTabs;
import net.mcreator.thehenrystickminmod.procedures.TeletotemItemIsCraftedsmeltedProcedure;
import net.mcreator.thehenrystickminmod.procedures.TeletotemRightClickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class TeletotemItem extends Item {
	public TeletotemItem() {
		// A durability of 15 makes this a damageable item that does not stack.
		super(new Item.Properties().m_41491_(TheHenryStickminModModTabs.TAB_THE_HENRY_STICKMIN_MOD_CREATIVE_TAB).m_41503_(15).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default use result is returned unchanged, so the procedure acts only through its
		// effects on the player and on the stack taken from that result.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		TeletotemRightClickProcedure.execute(entity, itemstack);
		return ar;
	}

	@Override
	public void m_7836_(ItemStack itemstack, Level world, Player entity) {
		super.m_7836_(itemstack, world, entity);
		// The default crafted handling runs before the procedure.
		TeletotemItemIsCraftedsmeltedProcedure.execute(entity, itemstack);
	}
}
