// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the vanilla tool material the mod uses.
package net.minecraft.world.item;

public enum Tiers implements Tier {
	DIAMOND(1561, 3.0F);

	private final int uses;
	private final float damage;

	Tiers(int uses, float damage) {
		this.uses = uses;
		this.damage = damage;
	}

	@Override
	public int getUses() {
		return uses;
	}

	@Override
	public float getAttackDamageBonus() {
		return damage;
	}
}
