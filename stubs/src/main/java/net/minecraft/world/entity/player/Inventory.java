// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a player's 36 slots, the selected one and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	public final ItemStack[] items = new ItemStack[36];
	public ItemStack offhand = ItemStack.f_41583_;
	public int selected;

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(items, ItemStack.f_41583_);
	}

	/** Marks the inventory changed, so that it is sent to the client; the host sends it after every action. */
	public void m_6596_() {
	}

	public void copyFrom(Inventory other) {
		for (int i = 0; i < items.length; i++)
			items[i] = other.items[i].copy();
		offhand = other.offhand.copy();
		selected = other.selected;
	}
}
