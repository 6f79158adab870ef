/*
 * Client setup only. Binds the teleporter menu type to this mod's screen constructor, so opening
 * that menu on the client builds the screen from the menu, inventory and title.
 */
package net.mcreator.thehenrystickminmod.init;

import net.mcreator.thehenrystickminmod.client.gui.SuperDuperTeleporterMainGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheHenryStickminModModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Deferred with enqueueWork so the binding runs on the main thread rather than the
		// parallel setup thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TheHenryStickminModModMenus.SUPER_DUPER_TELEPORTER_MAIN_GUI, SuperDuperTeleporterMainGUIScreen::new);
		});
	}
}
