/*
 * Checks that the four player variables agree on server and client after a teleport, and still
 * agree after death and after leaving and joining.
 */
package net.mcreator.thehenrystickminmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest extends HostTest {
	private static List<Double> values(Player player) {
		return List.of(variables(player).TimesTeleported, variables(player).TpCordX, variables(player).TpCordY, variables(player).TpCordZ);
	}

	@Test
	void theVariablesReachTheClientAndAreKeptThroughDeathAndRejoining() {
		// Saves slot 2 at 10 70 -5 in cords mode, leaves edit mode and teleports there on the
		// tick, so the count becomes 1 and the coordinates become those of slot 2.
		run("craft super_duper_teleporter", "sneak on", "use", "click Edit", "click Set Cords", "move 10 70 -5", "click 2", "use", "click Edit", "click 2", "tick");
		List<Double> expected = List.of(1.0, 10.0, 70.0, -5.0);
		assertEquals(List.of(expected, expected), List.of(values(player()), values(clientPlayer())));
		assertPrinted(run("hurt 25"), "[death] Dev died");
		assertEquals(List.of(expected, expected), List.of(values(player()), values(clientPlayer())));
		run("leave", "join");
		assertEquals(List.of(expected, expected), List.of(values(player()), values(clientPlayer())));
	}
}
