/*
 * When the painting-motive registry event fires on the mod bus, adds one 16 by 16 motive named
 * henrys_face_painting.
 */
package net.mcreator.thehenrystickminmod.init;

import net.minecraft.world.entity.decoration.Motive;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheHenryStickminModModPaintings {

	@SubscribeEvent
	public static void registerMotives(RegistryEvent.Register<Motive> event) {
		// Sizes are in pixels, so 16 by 16 covers a single block.
		event.getRegistry().register(new Motive(16, 16).setRegistryName("henrys_face_painting"));
	}

}
