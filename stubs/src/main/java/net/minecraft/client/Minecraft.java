// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the client, with its own level, its player and the
// open screen. It renders nothing: a screen prints what it draws when the console asks.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance = new Minecraft();
	public LocalPlayer f_91074_;
	public final GameRenderer f_91063_ = new GameRenderer();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font font = new Font();
	public Level level;
	@Nullable
	public AbstractContainerScreen<?> screen;

	public static Minecraft m_91087_() {
		return instance;
	}

	/** A new client, for a new world. */
	public static void reset() {
		instance = new Minecraft();
	}

	/** The client's copy of the player that joined or respawned, in a client level of its dimension. */
	public void newPlayer(String dimension) {
		setScreen(null);
		level = new Level(dimension, true);
		f_91074_ = new LocalPlayer(level);
	}

	public void openMenu(MenuType<?> type, int id, Component title, FriendlyByteBuf extraData) {
		if (f_91074_ == null)
			return;
		AbstractContainerMenu menu = type.create(id, f_91074_.m_150109_(), extraData);
		f_91074_.containerMenu = menu;
		setScreen(MenuScreens.create(type, menu, f_91074_.m_150109_(), title));
	}

	public void setScreen(@Nullable AbstractContainerScreen<?> next) {
		if (screen != null) {
			screen.m_7379_();
			Main.out.println("[screen] closed " + screen.getTitle().getString());
		}
		screen = next;
		if (next != null) {
			Main.out.println("[screen] opened " + next.getTitle().getString());
			next.init(this, 480, 270);
		}
	}
}
