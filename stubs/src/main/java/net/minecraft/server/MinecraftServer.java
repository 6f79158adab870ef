// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: the integrated server, with its three dimensions, its
// one player, ticks, hurts, death and respawn, and leaving and joining with the player's data saved.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Map<String, Level> levels = new LinkedHashMap<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerAdvancements playerAdvancements = new PlayerAdvancements();
	public ServerPlayer player;
	private ServerPlayer saved;

	public MinecraftServer() {
		for (String dimension : new String[] { "overworld", "the_nether", "the_end" })
			levels.put(dimension, new Level(dimension, false));
		current = this;
	}

	public static MinecraftServer getServer() {
		return current;
	}

	public Level level(String dimension) {
		Level level = levels.get(dimension.replace("minecraft:", ""));
		if (level == null)
			throw new IllegalArgumentException("No dimension " + dimension + "; there are " + levels.keySet());
		return level;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public PlayerAdvancements getPlayerAdvancements() {
		return playerAdvancements;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		if (player != null)
			player.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	private ServerPlayer newPlayer(Level level) {
		ServerPlayer created = new ServerPlayer(this, level);
		created.moveTo(0.5, 64, 0.5);
		Minecraft.m_91087_().newPlayer(level.m_46472_().location().toString());
		return created;
	}

	/** A new player, or the one that left, with its inventory, position, health and capabilities as it left them. */
	public void join() {
		player = newPlayer(saved == null ? level("overworld") : saved.f_19853_);
		if (saved != null) {
			player.m_150109_().copyFrom(saved.m_150109_());
			player.moveTo(saved.m_20185_(), saved.m_20186_(), saved.m_20189_());
			player.m_21153_(saved.m_21223_());
			for (Map.Entry<ResourceLocation, ICapabilityProvider> provider : saved.getCapabilityProviders().entrySet())
				load(player.getCapabilityProviders().get(provider.getKey()), provider.getValue());
		}
		Main.out.println("Dev joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	@SuppressWarnings("unchecked")
	private static void load(ICapabilityProvider target, ICapabilityProvider source) {
		if (target instanceof ICapabilitySerializable<?> to && source instanceof ICapabilitySerializable<?> from)
			((ICapabilitySerializable<Tag>) to).deserializeNBT(from.serializeNBT());
	}

	public void leave() {
		saved = player;
		player = null;
		Minecraft.m_91087_().setScreen(null);
		Minecraft.m_91087_().f_91074_ = null;
		Main.out.println("Dev left the game");
	}

	/** Posts the hurt; an uncancelled one takes the amount from the health, and at 0 the player dies and respawns. */
	public void hurt(float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player, amount))) {
			Main.out.println("[hurt] the hurt was cancelled; health " + player.m_21223_());
			return;
		}
		// Forge lets a listener change the amount on the event; this stub subtracts the amount it
		// was called with, so such a change is ignored.
		player.m_21153_(player.m_21223_() - amount);
		Main.out.println("[hurt] Dev took " + amount + " damage; health " + player.m_21223_());
		if (player.m_21223_() > 0)
			return;
		// Unlike Minecraft, no LivingDeathEvent is posted, and respawn follows at once rather than
		// when the client asks.
		ServerPlayer dead = player;
		dead.invalidateCaps();
		Main.out.println("[death] Dev died");
		player = newPlayer(level("overworld"));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
		Main.out.println("Dev respawned at " + Main.pos(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}
}
