/*
 * The tests build on this. Before each test it points the host's output at a buffer and starts a
 * new world. run feeds console lines and returns only what they printed. The static helpers reach
 * the server player, the client player, the main-hand stack and its tag, and a player's variables,
 * so tests can check both sides.
 */
package net.mcreator.thehenrystickminmod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.mcreator.thehenrystickminmod.network.TheHenryStickminModModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;

/**
 * Drives the stand-in host as its console does: the mod is loaded once, each test starts a new world.
 */
abstract class HostTest {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeEach
	void startWorld() {
		// Output is redirected before start, so messages from starting the world land in the
		// buffer; run clears them before its own lines.
		Main.out = new PrintStream(printed, true, StandardCharsets.UTF_8);
		Main.start();
	}

	/** Runs console lines; answers what they printed. */
	String run(String... lines) {
		printed.reset();
		for (String line : lines)
			Main.run(line);
		return printed.toString(StandardCharsets.UTF_8);
	}

	static void assertPrinted(String printed, String... parts) {
		for (String part : parts)
			assertTrue(printed.contains(part), () -> "expected \"" + part + "\" in:\n" + printed);
	}

	static ServerPlayer player() {
		return Main.server().player;
	}

	static Player clientPlayer() {
		return Minecraft.m_91087_().f_91074_;
	}

	static ItemStack mainHand() {
		return player().m_21205_();
	}

	static CompoundTag mainTag() {
		return mainHand().m_41784_();
	}

	static TheHenryStickminModModVariables.PlayerVariables variables(Player player) {
		// A missing capability gives null here, so a test that reads a field fails with a
		// NullPointerException rather than seeing zeros.
		return player.getCapability(TheHenryStickminModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
