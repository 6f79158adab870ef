// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a tool material.
package net.minecraft.world.item;

public interface Tier {
	int getUses();

	float getAttackDamageBonus();
}
