// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: per-item cooldowns that tick down.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new LinkedHashMap<>();

	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, ticks);
	}

	public void addCooldown(Item item, int ticks) {
		m_41524_(item, ticks);
	}

	public boolean isOnCooldown(Item item) {
		return cooldowns.containsKey(item);
	}

	public void tick() {
		cooldowns.replaceAll((item, ticks) -> ticks - 1);
		cooldowns.values().removeIf(ticks -> ticks <= 0);
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		cooldowns.forEach((item, ticks) -> s.append(s.length() > 0 ? ", " : "").append(item).append(" ").append(ticks).append(" ticks"));
		return s.length() > 0 ? s.toString() : "none";
	}
}
