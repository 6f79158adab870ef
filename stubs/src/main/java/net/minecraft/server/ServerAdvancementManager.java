// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the advancements of data/<namespace>/advancements/*.json.
package net.minecraft.server;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		// Minecraft loads all at reload; this stub reads each when first asked.
		return advancements.computeIfAbsent(id, key -> {
			JsonObject json = ModLoader.json("data/" + key.getNamespace() + "/advancements/" + key.getPath() + ".json");
			return json == null ? null : new Advancement(key, json);
		});
	}
}
