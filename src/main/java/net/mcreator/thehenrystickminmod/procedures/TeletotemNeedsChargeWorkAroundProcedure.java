/*
 * Provides execute() with an empty body, so calling it does nothing.
 */
package net.mcreator.thehenrystickminmod.procedures;

public class TeletotemNeedsChargeWorkAroundProcedure {
	public static void execute() {
	}
}
