// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a registry of one kind of thing.
package net.minecraftforge.registries;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	V getValue(ResourceLocation key);

	Class<?> getRegistrySuperType();

	Map<ResourceLocation, V> getEntries();
}
