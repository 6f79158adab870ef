// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: one capability object for each type name.
package net.minecraftforge.common.capabilities;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return (Capability<T>) CAPABILITIES.computeIfAbsent(token.getType(), Capability::new);
	}

	static void register(Class<?> type) {
		CAPABILITIES.computeIfAbsent(type.getName().replace('$', '.'), Capability::new).registered = true;
	}

	public static Collection<Capability<?>> all() {
		return CAPABILITIES.values();
	}
}
