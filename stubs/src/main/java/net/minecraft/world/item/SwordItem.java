// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a sword, whose attack damage and speed show in its tooltip.
package net.minecraft.world.item;

public class SwordItem extends Item {
	private final float attackDamage;
	private final float attackSpeed;

	public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super(properties.m_41503_(tier.getUses()));
		this.attackDamage = attackDamageModifier + tier.getAttackDamageBonus();
		this.attackSpeed = attackSpeedModifier;
	}

	/** As the tooltip shows it: the player's base damage of 1 and base speed of 4 included. */
	public float getAttackDamageShown() {
		return 1 + attackDamage;
	}

	public float getAttackSpeedShown() {
		return Math.round((4 + attackSpeed) * 10) / 10f;
	}
}
