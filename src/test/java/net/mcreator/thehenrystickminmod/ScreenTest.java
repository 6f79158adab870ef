/*
 * Drives the teleporter screen through console clicks. It covers which buttons and labels each
 * mode shows, how Edit, Set Cords and Set Default interact, saving and teleporting through all
 * five slots, the default slot, and the messages for a refused teleport.
 */
package net.mcreator.thehenrystickminmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class ScreenTest extends HostTest {
	@Test
	void theScreenShowsItsButtonsAndTheModesAndEscapeClosesIt() {
		// Using the item while sneaking opens the screen instead of teleporting.
		assertPrinted(run("craft super_duper_teleporter", "sneak on", "use"), "[screen] opened SuperDuperTeleporterMainGUI", "[keyboard] key repeat on");
		String drawn = run("screen");
		assertPrinted(drawn, "texture the_henry_stickmin_mod:textures/super_duper_teleporter_main_gui.png at 140,85 size 200x100", "text \"Super Duper Teleporter\u2122\" at 149,95",
				"button \"1\" at 149,111", "button \"2\"", "button \"3\"", "button \"4\"", "button \"5\" at 293,111", "button \"Edit\"");
		// Before Edit is pressed, neither the sub-mode buttons nor the edit label are drawn.
		assertFalse(drawn.contains("Set Cords") || drawn.contains("EDIT MODE!"), drawn);
		assertPrinted(run("click Edit", "screen"), "text \"EDIT MODE!\"", "button \"Set Cords\"", "button \"Set Default\"");
		String cords = run("click Set Cords", "screen");
		assertPrinted(cords, "text \"Cords\"");
		assertFalse(cords.contains("\"Default\""), cords);
		// Only one sub-mode label shows at a time: choosing Set Default replaces Cords.
		String chosenDefault = run("click Set Default", "screen");
		assertPrinted(chosenDefault, "text \"Default\"");
		assertFalse(chosenDefault.contains("\"Cords\""), chosenDefault);
		assertPrinted(run("key escape"), "[keyboard] key repeat off", "[screen] closed");
		assertNull(Minecraft.m_91087_().screen);
		// Escape closes the client screen and the server menu alike.
		assertNull(player().containerMenu);
	}

	@Test
	void leavingEditModeClearsItsSubModesWhichNeedEditMode() {
		// Without edit mode, Set Cords and Set Default leave their flags false.
		run("craft super_duper_teleporter", "sneak on", "use", "click Set Cords", "click Set Default");
		assertEquals(List.of(false, false), List.of(mainTag().m_128471_("EditCords"), mainTag().m_128471_("EditDefault")));
		run("click Edit", "click Set Cords");
		assertEquals(List.of(true, true), List.of(mainTag().m_128471_("EditMode"), mainTag().m_128471_("EditCords")));
		run("click Edit");
		assertEquals(List.of(false, false, false), List.of(mainTag().m_128471_("EditMode"), mainTag().m_128471_("EditCords"), mainTag().m_128471_("EditDefault")));
	}

	@Test
	void everySlotSavesAPositionAndTeleportsThere() {
		run("craft super_duper_teleporter", "sneak on");
		for (int slot = 1; slot <= 5; slot++) {
			// Slot n is saved at x = 10n, so slot 3 goes to 30 70 -5, and the save click closes
			// the screen.
			int x = slot * 10;
			assertPrinted(run("use", "click Edit", "click Set Cords", "move " + x + " 70 -5", "click " + slot), "[action bar] Position set to " + x + " 70 -5", "[screen] closed");
			assertPrinted(run("move 0 64 0", "use", "click Edit", "click " + slot), "[screen] closed");
			// The teleport happens on the next tick, and the beep plays at 0 64 0, where the
			// player stood, not at the target.
			assertPrinted(run("tick"), "[teleport] to " + x + ".0 70.0 -5.0", "[sound] the_henry_stickmin_mod:teleporter_final_beep at 0 64 0 (neutral)");
			// Each slot teleport adds one, so after slot n the count is n, and the client copy
			// already holds the new X.
			assertEquals(List.of((double) slot, (double) x), List.of(variables(player()).TimesTeleported, variables(clientPlayer()).TpCordX));
			// Waits out the 15-tick cooldown before the next use.
			run("tick 15");
		}
		// Each of the five teleports cost one damage.
		assertEquals(5, mainHand().m_41773_());
	}

	@Test
	void defaultModeMakesTheSlotTheDefaultAndReSavingItMovesTheDefault() {
		run("craft super_duper_teleporter", "sneak on", "use", "click Edit", "click Set Cords", "move 30 70 -3", "click 3");
		// Saving slot 3 in cords mode does not make it the default, so PosSet? stays false.
		assertFalse(mainTag().m_128471_("PosSet?"));
		run("use", "click Set Default", "click 3");
		// Default mode on slot 3 sets Default to 3 and copies its X of 30 into PosX.
		assertEquals(List.of(3.0, 30.0, true), List.of(mainTag().m_128459_("Default"), mainTag().m_128459_("PosX"), mainTag().m_128471_("PosSet?")));
		run("use", "click Set Cords", "move 33 71 -4", "click 3");
		// Saving the default slot again moves PosX with it, from 30 to 33.
		assertEquals(33, mainTag().m_128459_("PosX"));
	}

	@Test
	void cordsModeWinsOverDefaultMode() {
		run("craft super_duper_teleporter", "sneak on", "use", "click Edit", "click Set Cords");
		// Both sub-mode flags are forced on to see which one the slot click follows.
		mainTag().m_128379_("EditDefault", true);
		assertPrinted(run("move 20 70 -2", "click 2"), "Position set to 20 70 -2");
		assertEquals(List.of(1.0, false), List.of(mainTag().m_128459_("Default"), mainTag().m_128471_("PosSet?")));
	}

	@Test
	void aSlotTeleportSaysWhyItCant() {
		// With damage 99 and no position saved, the slot refuses for the missing position first.
		assertPrinted(run("craft super_duper_teleporter damage=99", "sneak on", "use", "click 4"), "[action bar] Set a position first", "[screen] closed");
		// Once slot 4 holds a position, damage 99 is the refusal.
		assertPrinted(run("use", "click Edit", "click Set Cords", "click 4", "use", "click Edit", "click 4"), "[action bar] This teleporter is out of energy");
		// A gold recharge clears the energy check, and then the Nether is refused for a slot saved
		// in another dimension.
		assertPrinted(run("give gold_ingot off", "use", "dimension the_nether", "use", "click 4"), "[action bar] You are not in the proper dimension");
	}
}
