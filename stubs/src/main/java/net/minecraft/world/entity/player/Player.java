// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a player's inventory, cooldowns, messages and open menu.
// Answers to the SRG names and to the official names that two of the mod's procedures use.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	@Nullable
	public AbstractContainerMenu containerMenu;

	protected Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public ItemCooldowns getCooldowns() {
		return m_36335_();
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.items[inventory.selected] : inventory.offhand;
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.items[inventory.selected] = stack;
		else
			inventory.offhand = stack;
	}

	/** Shows a message in the chat, or above the hotbar. */
	public void m_5661_(Component message, boolean actionBar) {
		Main.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	public abstract void m_6915_();

	public void closeContainer() {
		m_6915_();
	}

	public void tick() {
		cooldowns.tick();
		tickEffects();
	}
}
