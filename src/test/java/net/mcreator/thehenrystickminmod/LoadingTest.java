/*
 * Checks what loading the mod registers: the item count, the effect, sounds, painting, menu,
 * capability, both network messages and the game rules. It also checks the creative tab's
 * contents, the music disc in a jukebox and the sword's damage.
 */
package net.mcreator.thehenrystickminmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest extends HostTest {
	@Test
	void registersEverythingOfTheMod() {
		// 11 is the ten items listed in the tab test plus super_duper_teleporter.
		assertEquals(11, ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.getNamespace().equals("the_henry_stickmin_mod")).count());
		assertPrinted(run("registries", "gamerules"), "  the_henry_stickmin_mod:data_transfer\n", "sound events (4):", "  the_henry_stickmin_mod:teleporter_final_beep\n",
				"  the_henry_stickmin_mod:henrys_face_painting 16x16\n", "  the_henry_stickmin_mod:super_duper_teleporter_main_gui\n",
				"capability net.mcreator.thehenrystickminmod.network.TheHenryStickminModModVariables.PlayerVariables", "SuperDuperTeleporterMainGUIButtonMessage",
				"PlayerVariablesSyncMessage", "tHSMCanTeleportOtherPlayers = true (player)", "tHSMCanTeleportOtherEntitys = true (mobs)", "tHSMTeleporterAlwaysAccurate = false (player)");
	}

	@Test
	void theCreativeTabHoldsTheItemsWithHenrysFaceAsIcon() {
		String printed = run("tab");
		assertPrinted(printed, "tab The Henry Stickmin Mod, icon 1 Henry's Face");
		for (String item : new String[] { "teleporter Teleporter", "super_teleporter Super Teleporter", "teletotem Teletotem", "henrys_face Henry's Face", "teleporter_case Teleporter Case",
				"teleporter_green_button Teleporter Green Button", "teleporter_red_button Teleporter Red Button", "teleporter_antenna Teleporter Antenna", "biggorons_sword", "music_disc_dance_mr_funnybones" })
			assertPrinted(printed, "  the_henry_stickmin_mod:" + item);
	}

	@Test
	void theMusicDiscPlaysDistractionInAJukebox() {
		// The disc goes into the jukebox, so the main hand goes from one disc to empty, and the
		// sound plays under the records source.
		String printed = run("give music_disc_dance_mr_funnybones", "jukebox");
		assertPrinted(printed, "[sound] the_henry_stickmin_mod:distraction at 0 64 0 (records)", "main hand: 1 Music Disc -> empty");
		assertFalse(printed.contains("[warning]"), printed);
	}

	@Test
	void biggoronsSwordShowsItsAttackDamage() {
		// 7.0 is the sword's 3 plus diamond's 3 plus the base 1.
		assertPrinted(run("give biggorons_sword", "show"), "Biggoron's Sword [the_henry_stickmin_mod:biggorons_sword]", "7.0 Attack Damage");
	}
}
