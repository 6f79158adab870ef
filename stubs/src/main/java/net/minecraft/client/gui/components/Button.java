// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: a button; drawing prints it, a click runs its action.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Button {
	public final int x;
	public final int y;
	private final int width;
	private final int height;
	private final Component message;
	private final Button.OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
		this.onPress = onPress;
	}

	/**
	 * Prints label and bounds where the game draws the button; mouse position and hover play no
	 * part.
	 */
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		Main.out.println("  button \"" + message.getString() + "\" at " + x + "," + y + " size " + width + "x" + height);
	}

	public Component getMessage() {
		return message;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
