/*
 * Checks the item itself: the tag a crafted one starts with, gold recharging and the main-hand
 * rule, teleporting to the default with its 15-tick cooldown, the energy and dimension limits, and
 * the milestones for teleport counts.
 */
package net.mcreator.thehenrystickminmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SuperDuperTeleporterTest extends HostTest {
	/** A crafted Super Duper Teleporter whose slot 1, the default, is saved at x y z, with edit mode left. */
	private void craftWithDefaultAt(String position, String damage) {
		// Sneaking opens the screen, and slot 1 is saved in cords mode. Edit mode is then left and
		// escape closes the screen. Sneaking stops so that the next use teleports.
		run("craft super_duper_teleporter " + damage, "sneak on", "use", "click Edit", "click Set Cords", "move " + position, "click 1", "use", "click Edit", "key escape", "sneak off");
	}

	@Test
	void aCraftedOneGetsTheStartingTag() {
		run("craft super_duper_teleporter");
		StringBuilder slots = new StringBuilder();
		for (int slot = 1; slot <= 5; slot++)
			slots.append(",PosSet" + slot + "?:0b,Dimension" + slot + ":\"Unset\",PosX" + slot + ":0.0d,PosY" + slot + ":0.0d,PosZ" + slot + ":0.0d");
		// All three mode flags and TPOthers? start false and Default starts at 1, followed by five
		// unset slots of five keys each.
		assertEquals("{TPOthers?:0b,Default:1.0d,EditMode:0b,EditCords:0b,EditDefault:0b" + slots + "}", mainTag().toString());
	}

	@Test
	void useOfANewOneAsksForADefaultAndRechargesWithGold() {
		assertPrinted(run("craft super_duper_teleporter damage=7", "use"), "[action bar] Set a default or cords first");
		run("give gold_ingot 2 off", "sneak on", "use");
		// One gold ingot takes 5 damage off: 7 becomes 2 and the stack of 2 becomes 1.
		assertEquals(List.of(2, 1), List.of(mainHand().m_41773_(), player().m_21206_().getCount()));
		run("use");
		// The second ingot lowers 2 to 0, not -3, and is still used up.
		assertEquals(List.of(0, true), List.of(mainHand().m_41773_(), player().m_21206_().isEmpty()));
		assertPrinted(run("give gold_ingot off", "use"), "[action bar] Fully charged");
	}

	@Test
	void onlyInTheMainHandDoesItActAndOnlyGoldRecharges() {
		run("give super_duper_teleporter off");
		assertEquals("", run("use off", "sneak on", "use off"));
		assertPrinted(run("give super_duper_teleporter damage=7", "give henrys_face off", "use"), "[screen] opened SuperDuperTeleporterMainGUI");
		// A face in the off hand neither recharges the item nor stops the screen, and the damage
		// stays 7.
		assertEquals(7, mainHand().m_41773_());
	}

	@Test
	void useTeleportsToTheDefaultOnTheNextTickThenCoolsDown() {
		craftWithDefaultAt("10 70 -5", "");
		assertFalse(run("move 0 64 0", "use").contains("[teleport]"));
		// Use sets a 15-tick cooldown on all three teleporter items at once, while the teleport
		// waits for the next tick.
		assertPrinted(run("show"), "cooldowns: the_henry_stickmin_mod:teleporter 15 ticks, the_henry_stickmin_mod:super_teleporter 15 ticks, the_henry_stickmin_mod:super_duper_teleporter 15 ticks");
		assertPrinted(run("tick"), "[teleport] to 10.0 70.0 -5.0", "[sound] the_henry_stickmin_mod:teleporter_final_beep at 0 64 0 (neutral)");
		assertEquals(List.of(1, 1.0), List.of(mainHand().m_41773_(), variables(player()).TimesTeleported));
		// 1 + 13 = 14 ticks after use the item is still cooling; at 15 it is free.
		assertPrinted(run("tick 13", "use"), "[cooldown] Super Duper Teleporter is cooling down");
		assertFalse(run("tick", "use").contains("[cooldown]"));
	}

	@Test
	void energyRunsOutAtDamage99AndTheDimensionMustMatch() {
		craftWithDefaultAt("10 70 -5", "damage=98");
		// Damage 98 allows one more teleport, which raises it to 99, where use is refused.
		assertPrinted(run("use", "tick"), "[teleport] to 10.0 70.0 -5.0");
		assertPrinted(run("tick 15", "use"), "[action bar] This teleporter is out of energy");
		// After the recharge, a default saved in another dimension is refused in the Nether.
		assertPrinted(run("give gold_ingot off", "sneak on", "use", "sneak off", "dimension the_nether", "use"), "[action bar] You are not in the proper dimension");
	}

	@Test
	void milestonesComeAtExactCountsAndTheHundredthOnce() {
		craftWithDefaultAt("10 70 -5", "");
		variables(player()).TimesTeleported = 10;
		// Count 10 becomes 11, which has no milestone: a message needs the exact count.
		assertFalse(run("use", "tick 15").contains("[chat]"));
		Map<Integer, String> milestones = new LinkedHashMap<>();
		milestones.put(10, "You have learned how to press the buttons on the teleporter.");
		milestones.put(20, "You are starting to understand the concept of \"teleporting\".");
		milestones.put(30, "You have learned the concept of \"coordinates\".");
		milestones.put(40, "You will never get stuck in the floor again!");
		milestones.put(60, "(Requires a Super Teleporter.)");
		milestones.forEach((count, message) -> {
			// Starting from count - 1, the teleport lands exactly on the milestone.
			variables(player()).TimesTeleported = count - 1;
			assertPrinted(run("use", "tick 15"), "[chat] " + message);
		});
		variables(player()).TimesTeleported = 99;
		assertPrinted(run("use", "tick 15"), "[advancement] Dev has made the advancement [Teleported 100 Times]");
		variables(player()).TimesTeleported = 99;
		// Reaching 100 a second time prints no advancement.
		assertFalse(run("use", "tick 15").contains("[advancement]"));
	}
}
