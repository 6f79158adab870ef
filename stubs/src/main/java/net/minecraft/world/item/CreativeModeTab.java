// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a creative inventory tab with an icon.
package net.minecraft.world.item;

import net.minecraftforge.fml.ModLoader;

public abstract class CreativeModeTab {
	private final String langId;

	public CreativeModeTab(String label) {
		this.langId = label;
	}

	public abstract ItemStack m_6976_();

	public String getDisplayName() {
		return ModLoader.translate("itemGroup." + langId, "itemGroup." + langId);
	}
}
