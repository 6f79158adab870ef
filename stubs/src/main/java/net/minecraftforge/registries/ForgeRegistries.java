// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the registries the mod fills and reads.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.decoration.Motive;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("items", Item.class);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob effects", MobEffect.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound events", SoundEvent.class);
	public static final IForgeRegistry<Motive> PAINTING_TYPES = new ForgeRegistry<>("motives", Motive.class);
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>("menu types", MenuType.class);
	/**
	 * Forge has no such list, and only these five registries exist in this stub.
	 */
	public static final List<IForgeRegistry<?>> ALL = List.of(ITEMS, MOB_EFFECTS, SOUND_EVENTS, PAINTING_TYPES, CONTAINERS);
}
