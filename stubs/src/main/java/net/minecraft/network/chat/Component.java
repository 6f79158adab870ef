// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a piece of text shown to a player.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
