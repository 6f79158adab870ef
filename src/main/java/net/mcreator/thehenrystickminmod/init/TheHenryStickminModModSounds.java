/*
 * Keeps a map from id to sound event, filled once by the static block with four sounds. When the
 * sound registry event fires on the mod bus, every entry in the map is registered. Each event is
 * built with the same location that serves as its key.
 */
package net.mcreator.thehenrystickminmod.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheHenryStickminModModSounds {
	/**
	 * Public and mutable, so anything added before the event fires is registered as well. The
	 * iteration order follows the hash map, not insertion order.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		REGISTRY.put(new ResourceLocation("the_henry_stickmin_mod", "distraction"), new SoundEvent(new ResourceLocation("the_henry_stickmin_mod", "distraction")));
		REGISTRY.put(new ResourceLocation("the_henry_stickmin_mod", "teleporter_sound"), new SoundEvent(new ResourceLocation("the_henry_stickmin_mod", "teleporter_sound")));
		REGISTRY.put(new ResourceLocation("the_henry_stickmin_mod", "teleporter_final_beep"), new SoundEvent(new ResourceLocation("the_henry_stickmin_mod", "teleporter_final_beep")));
		REGISTRY.put(new ResourceLocation("the_henry_stickmin_mod", "distraction_mono"), new SoundEvent(new ResourceLocation("the_henry_stickmin_mod", "distraction_mono")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
