// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the physical side; this host is a client.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
