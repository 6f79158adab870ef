// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a vector, such as a motion.
package net.minecraft.world.phys;

public class Vec3 {
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
