/*
 * Collects the mod's items into one deferred register under the the_henry_stickmin_mod namespace.
 * Each field holds a handle for one id, and the supplier beside it builds the item only when the
 * register processes its entries, not when this class loads. Calling get() on a handle before that
 * point fails. Any code that needs an item instance must therefore run after registration.
 */
package net.mcreator.thehenrystickminmod.init;

import net.mcreator.thehenrystickminmod.item.BiggoronsSwordItem;
import net.mcreator.thehenrystickminmod.item.DistractionItem;
import net.mcreator.thehenrystickminmod.item.HenrysFaceItem;
import net.mcreator.thehenrystickminmod.item.SuperDuperTeleporterItem;
import net.mcreator.thehenrystickminmod.item.SuperTeleporterItem;
import net.mcreator.thehenrystickminmod.item.TeleporterAntennaItem;
import net.mcreator.thehenrystickminmod.item.TeleporterCaseItem;
import net.mcreator.thehenrystickminmod.item.TeleporterGreenButtonItem;
import net.mcreator.thehenrystickminmod.item.TeleporterItem;
import net.mcreator.thehenrystickminmod.item.TeleporterRedButtonItem;
import net.mcreator.thehenrystickminmod.item.TeletotemItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheHenryStickminModModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_henry_stickmin_mod");
	/**
	 * Ids must be unique within this register, since each id becomes the item's registry name.
	 */
	public static final RegistryObject<Item> TELEPORTER = REGISTRY.register("teleporter", () -> new TeleporterItem());
	public static final RegistryObject<Item> SUPER_TELEPORTER = REGISTRY.register("super_teleporter", () -> new SuperTeleporterItem());
	public static final RegistryObject<Item> SUPER_DUPER_TELEPORTER = REGISTRY.register("super_duper_teleporter", () -> new SuperDuperTeleporterItem());
	public static final RegistryObject<Item> TELETOTEM = REGISTRY.register("teletotem", () -> new TeletotemItem());
	/**
	 * The creative tab builds its stack from this handle, so the tab depends on this entry being
	 * registered.
	 */
	public static final RegistryObject<Item> HENRYS_FACE = REGISTRY.register("henrys_face", () -> new HenrysFaceItem());
	/**
	 * The id and the item class differ here. Lookups by id use music_disc_dance_mr_funnybones,
	 * while the instance behind the handle is a DistractionItem.
	 */
	public static final RegistryObject<Item> MUSIC_DISC_DANCE_MR_FUNNYBONES = REGISTRY.register("music_disc_dance_mr_funnybones", () -> new DistractionItem());
	public static final RegistryObject<Item> BIGGORONS_SWORD = REGISTRY.register("biggorons_sword", () -> new BiggoronsSwordItem());
	public static final RegistryObject<Item> TELEPORTER_CASE = REGISTRY.register("teleporter_case", () -> new TeleporterCaseItem());
	public static final RegistryObject<Item> TELEPORTER_GREEN_BUTTON = REGISTRY.register("teleporter_green_button", () -> new TeleporterGreenButtonItem());
	public static final RegistryObject<Item> TELEPORTER_RED_BUTTON = REGISTRY.register("teleporter_red_button", () -> new TeleporterRedButtonItem());
	public static final RegistryObject<Item> TELEPORTER_ANTENNA = REGISTRY.register("teleporter_antenna", () -> new TeleporterAntennaItem());
}
