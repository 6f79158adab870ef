// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: one dimension, on the server or on the client.
// Answers to the SRG names and to the official names that two of the mod's procedures use. A played sound is printed,
// with a warning where the sound's namespace defines no such sound in its sounds.json.
package net.minecraft.world.level;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoader;

public class Level implements LevelAccessor {
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;

	public Level(String dimension, boolean clientSide) {
		this.dimension = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation(dimension));
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public ResourceKey<Level> dimension() {
		return m_46472_();
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public boolean isClientSide() {
		return m_5776_();
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		play(sound, pos.toString(), source, "");
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		play(sound, Main.pos(x, y, z), source, ", on the client only");
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	private static void play(SoundEvent sound, String where, SoundSource source, String side) {
		ResourceLocation id = sound.getLocation();
		Main.out.println("[sound] " + id + " at " + where + " (" + source.name().toLowerCase() + side + ")");
		JsonObject sounds = ModLoader.json("assets/" + id.getNamespace() + "/sounds.json");
		if (sounds == null || !sounds.has(id.getPath()))
			Main.out.println("[warning] sound " + id + " is not defined in assets/" + id.getNamespace() + "/sounds.json");
	}
}
