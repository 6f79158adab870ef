// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a stack of items with a count, a damage and a tag.
// Answers to the SRG names and to the official names that two of the mod's procedures use.
package net.minecraft.world.item;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item m_41720_() {
		return isEmpty() ? Items.AIR : item;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int m_41776_() {
		return m_41720_().getMaxDamage();
	}

	/** Adds the amount to the damage; answers whether the stack broke. */
	public boolean m_41629_(int amount, Random random, @Nullable ServerPlayer player) {
		if (m_41776_() <= 0)
			return false;
		m_41721_(damage + amount);
		return damage >= m_41776_();
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	public int getDamageValue() {
		return m_41773_();
	}

	public void setDamageValue(int damage) {
		m_41721_(damage);
	}

	public int getMaxDamage() {
		return m_41776_();
	}

	public boolean hurt(int amount, Random random, @Nullable ServerPlayer player) {
		return m_41629_(amount, random, player);
	}

	public void shrink(int amount) {
		m_41774_(amount);
	}

	@Override
	public String toString() {
		if (isEmpty())
			return "empty";
		String s = count + " " + item.getName() + " [" + item + "]";
		if (m_41776_() > 0)
			s += " damage " + damage + "/" + m_41776_();
		if (item instanceof SwordItem sword)
			s += ", " + sword.getAttackDamageShown() + " Attack Damage, " + sword.getAttackSpeedShown() + " Attack Speed";
		return tag == null ? s : s + " " + tag;
	}
}
