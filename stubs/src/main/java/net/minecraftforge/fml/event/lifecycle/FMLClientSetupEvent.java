// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: posted on the mod bus after common setup, on a client.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
