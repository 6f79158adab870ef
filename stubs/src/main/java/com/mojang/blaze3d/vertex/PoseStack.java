// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: where drawing lands on the screen.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public double x;
	public double y;

	public void translate(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}
}
