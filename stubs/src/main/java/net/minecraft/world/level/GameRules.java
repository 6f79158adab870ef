// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: game rules, registered by id with a default.
package net.minecraft.world.level;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
	private static final Map<String, Key<?>> RULES = new LinkedHashMap<>();

	public static <T> GameRules.Key<T> m_46189_(String id, GameRules.Category category, GameRules.Type<T> type) {
		Key<T> key = new Key<>(id, category, type);
		if (RULES.putIfAbsent(id, key) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + id);
		return key;
	}

	public static Collection<Key<?>> all() {
		return RULES.values();
	}

	public enum Category {
		PLAYER, MOBS
	}

	public static final class Key<T> {
		private final String id;
		private final Category category;
		private final Type<T> type;

		Key(String id, Category category, Type<T> type) {
			this.id = id;
			this.category = category;
			this.type = type;
		}

		/**
		 * Unlike the game's key, whose text is only its id, this text adds the default value and
		 * the lower-case category.
		 */
		@Override
		public String toString() {
			return id + " = " + type.defaultValue + " (" + category.name().toLowerCase() + ")";
		}
	}

	public static class Type<T> {
		private final Object defaultValue;

		Type(Object defaultValue) {
			this.defaultValue = defaultValue;
		}
	}

	public static class BooleanValue {
		public static GameRules.Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(defaultValue);
		}
	}
}
