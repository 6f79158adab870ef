// Stand-in for Minecraft 1.18.2 / Forge: the host's console. It loads the mod as Forge does, starts a world with one
// player, and reads one player action a line from standard input, printing what the game would show. After each action
// and each tick the packets are handled and the client's copy of the player follows the server's, as the game's sync does.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	public static PrintStream out = System.out;
	private static final String HELP = """
			Actions, one a line:
			  give <item> [count] [damage=N] [off]   put a stack in the main (or off) hand, as /give would
			  craft <item> [damage=N] [off]          take a crafted stack into the hand (its crafted hook runs)
			  sneak on|off                           hold or let go of sneak
			  use [off]                              right-click with the main (or off) hand item
			  tick [N]                               let N server ticks pass (1 if not given)
			  hurt <amount>                          hurt the player
			  move <x> <y> <z>                       walk to a position
			  dimension overworld|the_nether|the_end change dimension
			  jukebox                                put the held music disc in a jukebox
			  screen                                 draw the open screen
			  click <label>                          click a button of the open screen
			  key <code>|escape                      press a key in the open screen
			  show                                   the player: position, health, hands, effects, cooldowns, variables
			  registries | tab | gamerules           what the mod registered
			  leave | join                           leave the world, join it again
			  quit""";
	private static String modId;
	private static MinecraftServer server;

	/**
	 * The game's Main parses launch options and starts the client; this one runs console actions,
	 * printing an action's runtime error and going on.
	 */
	public static void main(String[] args) throws IOException {
		start();
		out.println("Type help for the actions.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			if (line.isBlank() || line.trim().startsWith("#"))
				continue;
			out.println("> " + line.trim());
			try {
				run(line);
			} catch (RuntimeException e) {
				out.println("[error] " + e);
			}
		}
	}

	/** Loads the mod (once), then starts a new world that the player joins. */
	public static void start() {
		modId = ModLoader.load();
		out.println("Loaded " + modId);
		Minecraft.reset();
		server = new MinecraftServer();
		server.join();
		afterAction();
	}

	public static MinecraftServer server() {
		return server;
	}

	public static void run(String line) {
		String[] a = line.trim().split("\\s+");
		List<String> hands = hands();
		switch (a[0]) {
			case "give", "craft" -> give(a);
			case "sneak" -> player().setShiftKeyDown(a.length < 2 || a[1].equals("on"));
			case "use" -> use(a.length > 1 && a[1].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
					// Ticks run back to back with no time passing between them, unlike the game's
					// twenty a second.
					server.tick();
					if (Minecraft.m_91087_().screen != null)
						Minecraft.m_91087_().screen.m_181908_();
					afterAction();
				}
			}
			case "hurt" -> server.hurt(Float.parseFloat(a[1]));
			case "move" -> {
				player().moveTo(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
				out.println("[move] to " + pos(player()));
			}
			case "dimension" -> {
				player().setLevel(server.level(a[1]));
				out.println("[dimension] now in " + player().f_19853_.m_46472_());
			}
			case "jukebox" -> jukebox();
			case "screen" -> screen().m_6305_(new PoseStack(), 0, 0, 0);
			case "click" -> click(line.trim().substring(5).trim());
			case "key" -> screen().m_7933_(a[1].equals("escape") ? 256 : Integer.parseInt(a[1]), 0, 0);
			case "show" -> show();
			case "registries" -> registries();
			case "tab" -> tab();
			case "gamerules" -> GameRules.all().forEach(out::println);
			case "leave" -> server.leave();
			case "join" -> server.join();
			case "help" -> out.println(HELP);
			default -> throw new IllegalArgumentException("Unknown action " + a[0] + "; type help for the actions");
		}
		afterAction();
		List<String> now = hands();
		for (int i = 0; i < now.size() && i < hands.size(); i++)
			if (!now.get(i).equals(hands.get(i)))
				out.println("[inventory] " + (i == 0 ? "main" : "off") + " hand: " + hands.get(i) + " -> " + now.get(i));
	}

	/** Handles the waiting packets, then copies the server player's state to the client's copy. */
	private static void afterAction() {
		// The game syncs the client's player through packets; here only the inventory, position,
		// sneak, health and dimension are copied, all at once.
		Connection.flush();
		ServerPlayer player = server.player;
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer client = minecraft.f_91074_;
		if (player == null || client == null)
			return;
		client.m_150109_().copyFrom(player.m_150109_());
		client.moveTo(player.m_20185_(), player.m_20186_(), player.m_20189_());
		client.setShiftKeyDown(player.m_6144_());
		client.m_21153_(player.m_21223_());
		if (!client.f_19853_.m_46472_().equals(player.f_19853_.m_46472_())) {
			minecraft.level = new Level(player.f_19853_.m_46472_().location().toString(), true);
			client.setLevel(minecraft.level);
		}
		if (player.containerMenu == null && minecraft.screen != null) {
			client.containerMenu = null;
			minecraft.setScreen(null);
		}
	}

	private static ServerPlayer player() {
		if (server.player == null)
			throw new IllegalStateException("No player is in the world; join first");
		return server.player;
	}

	private static AbstractContainerScreen<?> screen() {
		if (Minecraft.m_91087_().screen == null)
			throw new IllegalStateException("No screen is open");
		return Minecraft.m_91087_().screen;
	}

	private static List<String> hands() {
		if (server.player == null)
			return List.of();
		return List.of(describe(server.player.m_21205_()), describe(server.player.m_21206_()));
	}

	private static String describe(ItemStack stack) {
		return stack.isEmpty() ? "empty" : stack.getCount() + " " + stack.m_41720_().getName();
	}

	public static String pos(double x, double y, double z) {
		return String.format(Locale.ROOT, "%.1f %.1f %.1f", x, y, z);
	}

	private static String pos(Player player) {
		return pos(player.m_20185_(), player.m_20186_(), player.m_20189_());
	}

	private static void give(String[] a) {
		Item item = ForgeRegistries.ITEMS.getValue(a[1].contains(":") ? new ResourceLocation(a[1]) : new ResourceLocation(modId, a[1]));
		if (item == null)
			item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
		if (item == null)
			throw new IllegalArgumentException("No item " + a[1]);
		ItemStack stack = new ItemStack(item);
		InteractionHand hand = InteractionHand.MAIN_HAND;
		for (int i = 2; i < a.length; i++) {
			if (a[i].equals("off"))
				hand = InteractionHand.OFF_HAND;
			else if (a[i].startsWith("damage="))
				stack.m_41721_(Integer.parseInt(a[i].substring(7)));
			else
				stack.m_41764_(Integer.parseInt(a[i]));
		}
		if (a[0].equals("craft"))
			item.m_7836_(stack, player().f_19853_, player());
		// Replaces what the hand held, where /give adds the stack to the inventory and drops what
		// does not fit.
		player().m_21008_(hand, stack);
	}

	/** As the game does: nothing while the item cools down; the item's use runs on the server, the client follows. */
	private static void use(InteractionHand hand) {
		ServerPlayer player = player();
		ItemStack stack = player.getItemInHand(hand);
		if (stack.isEmpty())
			return;
		if (player.m_36335_().isOnCooldown(stack.m_41720_())) {
			out.println("[cooldown] " + stack.m_41720_().getName() + " is cooling down: nothing happens");
			return;
		}
		// Calls the item's use straight away; the game's server-side use also weighs use duration
		// and game mode before placing the result.
		ItemStack result = stack.m_41720_().m_7203_(player.f_19853_, player, hand).m_19095_();
		if (result != stack || result.isEmpty())
			player.m_21008_(hand, result.isEmpty() ? ItemStack.f_41583_ : result);
	}

	private static void jukebox() {
		ServerPlayer player = player();
		if (!(player.m_21205_().m_41720_() instanceof RecordItem record)) {
			out.println("[jukebox] the jukebox takes only music discs");
			return;
		}
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		out.println("[jukebox] Now Playing: " + ModLoader.translate(record.getDescriptionId() + ".desc", record.getName()));
		player.f_19853_.m_5594_(null, new BlockPos(player.m_20185_(), player.m_20186_(), player.m_20189_()), record.getSound(), SoundSource.RECORDS, 4, 1);
	}

	private static void click(String label) {
		for (Button button : List.copyOf(screen().getWidgets()))
			if (button.getMessage().getString().equals(label)) {
				button.onPress();
				return;
			}
		throw new IllegalArgumentException("The screen has no button " + label);
	}

	private static void show() {
		ServerPlayer player = player();
		out.println("Dev in " + player.f_19853_.m_46472_() + " at " + pos(player) + ", health " + player.m_21223_() + (player.m_6144_() ? ", sneaking" : ""));
		out.println("main hand: " + player.m_21205_());
		out.println("off hand: " + player.m_21206_());
		out.println("effects: " + (player.getActiveEffects().isEmpty() ? "none" : player.getActiveEffects()));
		out.println("cooldowns: " + player.m_36335_());
		variables("server", player);
		variables("client", Minecraft.m_91087_().f_91074_);
		AbstractContainerScreen<?> screen = Minecraft.m_91087_().screen;
		out.println("screen: " + (screen == null ? "none" : screen.getTitle().getString()) + ", key repeat " + (Minecraft.m_91087_().f_91068_.sendRepeatsToGui ? "on" : "off"));
	}

	private static void variables(String side, Player player) {
		for (Map.Entry<ResourceLocation, ICapabilityProvider> provider : player.getCapabilityProviders().entrySet())
			if (provider.getValue() instanceof ICapabilitySerializable<?> saved)
				out.println(side + " " + provider.getKey() + " " + saved.serializeNBT());
	}

	private static void registries() {
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			out.println(registry + " (" + registry.getEntries().size() + "):");
			registry.getEntries().values().forEach(v -> out.println("  " + (v instanceof Item item ? item + " " + item.getName() : v)));
		}
		CapabilityManager.all().stream().filter(c -> c.isRegistered()).forEach(c -> out.println("capability " + c.getName()));
		NetworkRegistry.CHANNELS.forEach(out::println);
	}

	private static void tab() {
		ForgeRegistries.ITEMS.getEntries().values().stream().map(Item::getItemCategory).filter(t -> t != null).distinct().forEach((CreativeModeTab tab) -> {
			out.println("tab " + tab.getDisplayName() + ", icon " + tab.m_6976_());
			ForgeRegistries.ITEMS.getEntries().values().stream().filter(i -> i.getItemCategory() == tab).forEach(i -> out.println("  " + i + " " + i.getName()));
		});
	}
}
