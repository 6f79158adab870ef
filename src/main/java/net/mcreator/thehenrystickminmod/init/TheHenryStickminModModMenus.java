/*
 * Builds the menu type for the teleporter screen and registers it when the mod bus fires the menu
 * registry event. It ends up as the_henry_stickmin_mod:super_duper_teleporter_main_gui, the id
 * LoadingTest looks for.
 */
package net.mcreator.thehenrystickminmod.init;

import net.mcreator.thehenrystickminmod.world.inventory.SuperDuperTeleporterMainGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheHenryStickminModModMenus {
	/**
	 * The client makes its menu from the id, the inventory and the buffer that the server sent.
	 */
	public static final MenuType<SuperDuperTeleporterMainGUIMenu> SUPER_DUPER_TELEPORTER_MAIN_GUI = IForgeMenuType.create(SuperDuperTeleporterMainGUIMenu::new);

	@SubscribeEvent
	public static void registerMenus(RegistryEvent.Register<MenuType<?>> event) {
		// setRegistryName gets only a path, and Forge takes the namespace from the mod being
		// loaded, as the printed registry id shows.
		event.getRegistry().register(SUPER_DUPER_TELEPORTER_MAIN_GUI.setRegistryName("super_duper_teleporter_main_gui"));
	}
}
