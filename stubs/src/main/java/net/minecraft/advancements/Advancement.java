// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: an advancement, read from its JSON file.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final String title;
	private final List<String> criteria;

	public Advancement(ResourceLocation id, JsonObject json) {
		this.id = id;
		this.criteria = List.copyOf(json.getAsJsonObject("criteria").keySet());
		JsonElement title = json.has("display") ? json.getAsJsonObject("display").get("title") : null;
		this.title = title == null ? id.toString() : title.isJsonPrimitive() ? title.getAsString() : title.getAsJsonObject().get("text").getAsString();
	}

	public List<String> getCriteria() {
		return criteria;
	}

	/**
	 * Prints the title, or the id; the game prints id, parent and criteria.
	 */
	@Override
	public String toString() {
		return title;
	}
}
