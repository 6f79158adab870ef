/*
 * Client-side screen for the teleporter menu. It copies the menu's world, position and player into
 * its own fields, draws a fixed-size textured panel and builds eight buttons. Each button click
 * sends a message to the server carrying its index (0 to 7) and the block position. It also runs
 * the same handler locally with the same values. Four procedures that read the player decide which
 * labels appear, and the edit-state procedure also gates the two setting buttons, both in how they
 * draw and in what a click does.
 */
package net.mcreator.thehenrystickminmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.thehenrystickminmod.TheHenryStickminModMod;
import net.mcreator.thehenrystickminmod.network.SuperDuperTeleporterMainGUIButtonMessage;
import net.mcreator.thehenrystickminmod.procedures.SDTGetEditButtonStateProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTGetEditCordsStateProcedure;
import net.mcreator.thehenrystickminmod.procedures.SDTGetEditDefaultStateProcedure;
import net.mcreator.thehenrystickminmod.world.inventory.SuperDuperTeleporterMainGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SuperDuperTeleporterMainGUIScreen extends AbstractContainerScreen<SuperDuperTeleporterMainGUIMenu> {
	/**
	 * Refers to the same map object the menu holds, so an entry written through either class is
	 * visible to the other.
	 */
	private final static HashMap<String, Object> guistate = SuperDuperTeleporterMainGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	/**
	 * Player passed to each state procedure and to the local button handler.
	 */
	private final Player entity;

	public SuperDuperTeleporterMainGUIScreen(SuperDuperTeleporterMainGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 200 by 100. The background draw passes this pair twice, as drawn size and
		// as texture size, so the whole image fills the panel exactly.
		this.f_97726_ = 200;
		this.f_97727_ = 100;
	}

	private static final ResourceLocation texture = new ResourceLocation("the_henry_stickmin_mod:textures/super_duper_teleporter_main_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The texture goes into slot 0 before the draw call below uses it.
		RenderSystem.m_157456_(0, texture);
		// Drawing starts at f_97735_, f_97736_, the same origin every button position is offset
		// from.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key code. This key is handled by a call on the local player and
		// reported as consumed, so the parent handler never receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Super Duper Teleporter\u2122", 9, 10, -12829636);
		// EDIT MODE! appears only while the edit-state procedure returns true. That is the same
		// check that draws and enables Set Cords and Set Default.
		if (SDTGetEditButtonStateProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "EDIT MODE!", 143, 10, -65536);
		// The Cords label sits just right of Set Cords: that button spans x 9 to 9+70=79, the
		// label starts at 81, and its y of 55 falls inside the button's 50 to 70 band.
		if (SDTGetEditCordsStateProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "Cords", 81, 55, -12829636);
		// Likewise, Default starts at 91, just past Set Default's right edge at 9+80=89.
		if (SDTGetEditDefaultStateProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "Default", 91, 79, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets back to false the flag that the widget-building method turns on, so the setting
		// does not outlive this screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// The parent setup runs first because every button below is offset from f_97735_ and
		// f_97736_.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Number buttons 1 to 5 send indices 0 to 4. Each is 30 wide and starts 36 to the right of
		// the previous one (9, 45, 81, 117, 153), leaving a 6-pixel gap. Sending the message and
		// also calling the handler directly means the action runs on both server and client.
		this.m_142416_(new Button(this.f_97735_ + 9, this.f_97736_ + 26, 30, 20, new TextComponent("1"), e -> {
			TheHenryStickminModMod.PACKET_HANDLER.sendToServer(new SuperDuperTeleporterMainGUIButtonMessage(0, x, y, z));
			SuperDuperTeleporterMainGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 45, this.f_97736_ + 26, 30, 20, new TextComponent("2"), e -> {
			TheHenryStickminModMod.PACKET_HANDLER.sendToServer(new SuperDuperTeleporterMainGUIButtonMessage(1, x, y, z));
			SuperDuperTeleporterMainGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 81, this.f_97736_ + 26, 30, 20, new TextComponent("3"), e -> {
			TheHenryStickminModMod.PACKET_HANDLER.sendToServer(new SuperDuperTeleporterMainGUIButtonMessage(2, x, y, z));
			SuperDuperTeleporterMainGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 117, this.f_97736_ + 26, 30, 20, new TextComponent("4"), e -> {
			TheHenryStickminModMod.PACKET_HANDLER.sendToServer(new SuperDuperTeleporterMainGUIButtonMessage(3, x, y, z));
			SuperDuperTeleporterMainGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 153, this.f_97736_ + 26, 30, 20, new TextComponent("5"), e -> {
			TheHenryStickminModMod.PACKET_HANDLER.sendToServer(new SuperDuperTeleporterMainGUIButtonMessage(4, x, y, z));
			SuperDuperTeleporterMainGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		// Edit sends index 5 with no client-side condition, unlike the two buttons after it.
		this.m_142416_(new Button(this.f_97735_ + 153, this.f_97736_ + 74, 40, 20, new TextComponent("Edit"), e -> {
			TheHenryStickminModMod.PACKET_HANDLER.sendToServer(new SuperDuperTeleporterMainGUIButtonMessage(5, x, y, z));
			SuperDuperTeleporterMainGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// Set Cords and Set Default stay on the screen even while hidden. Skipping the draw alone
		// would not stop a click on the hidden area, so the click handler checks the edit state
		// again before sending index 6.
		this.m_142416_(new Button(this.f_97735_ + 9, this.f_97736_ + 50, 70, 20, new TextComponent("Set Cords"), e -> {
			if (SDTGetEditButtonStateProcedure.execute(entity)) {
				TheHenryStickminModMod.PACKET_HANDLER.sendToServer(new SuperDuperTeleporterMainGUIButtonMessage(6, x, y, z));
				SuperDuperTeleporterMainGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				// Drawn only in edit mode; otherwise nothing is painted for this button.
				if (SDTGetEditButtonStateProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, ticks);
			}
		});
		// Index 7, with the same edit-state gating on both click and draw as Set Cords.
		this.m_142416_(new Button(this.f_97735_ + 9, this.f_97736_ + 73, 80, 20, new TextComponent("Set Default"), e -> {
			if (SDTGetEditButtonStateProcedure.execute(entity)) {
				TheHenryStickminModMod.PACKET_HANDLER.sendToServer(new SuperDuperTeleporterMainGUIButtonMessage(7, x, y, z));
				SuperDuperTeleporterMainGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (SDTGetEditButtonStateProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, ticks);
			}
		});
	}
}
