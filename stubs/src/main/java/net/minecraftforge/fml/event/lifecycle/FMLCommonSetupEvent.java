// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: posted on the mod bus after the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
