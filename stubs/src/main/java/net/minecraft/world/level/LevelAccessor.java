// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a world as the procedures are handed it.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean m_5776_();
}
