// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: values kept by registry name, in order.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final String name;
	private final Class<?> type;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(String name, Class<?> type) {
		this.name = name;
		this.type = type;
	}

	@Override
	public void register(V value) {
		ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
		if (key == null)
			throw new IllegalArgumentException("Can't register a " + name + " without a registry name");
		if (entries.putIfAbsent(key, value) != null)
			throw new IllegalArgumentException("Duplicate " + name + ": " + key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		// An unknown name gives null here, while Forge's item registry has a default and gives air
		// instead.
		return entries.get(key);
	}

	@Override
	public Class<?> getRegistrySuperType() {
		return type;
	}

	@Override
	public Map<ResourceLocation, V> getEntries() {
		return Collections.unmodifiableMap(entries);
	}

	@Override
	public String toString() {
		return name;
	}
}
