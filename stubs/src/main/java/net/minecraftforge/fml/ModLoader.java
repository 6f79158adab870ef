// Stand-in for Minecraft 1.18.2 / Forge: loads the mod as Forge does (mods.toml, the @Mod class, the automatic event
// subscribers, the registry and setup events) and reads the mod's resources from the classpath.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	/** The namespace that a registry name given without one takes. */
	public static String activeNamespace = "minecraft";
	private static String modId;
	private static final Map<String, JsonObject> JSON = new HashMap<>();

	public static synchronized String load() {
		if (modId != null)
			return modId;
		try {
			URL toml = loader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath: there is no mod to load");
			String id = readModId(toml);
			Class.forName(Items.class.getName(), true, loader());
			Class.forName(MobEffects.class.getName(), true, loader());
			activeNamespace = id;
			IEventBus modBus = new FMLJavaModLoadingContext(new EventBus()).getModEventBus();
			List<Class<?>> classes = new ArrayList<>();
			for (String name : classNames(toml))
				classes.add(Class.forName(name, false, loader()));
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + id + "\") class beside " + toml));
			modClass.getDeclaredConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(id)) || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					continue;
				Class.forName(c.getName(), true, loader());
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
				modBus.post(new RegistryEvent.Register<>(registry));
			modBus.post(new RegisterCapabilitiesEvent());
			// Forge dispatches these setup events to mods in parallel, but here each is posted on
			// this thread in turn.
			for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
				modBus.post(setup);
				setup.runWork();
			}
			modId = id;
			return id;
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Loading the mod failed: " + e, e);
		}
	}

	private static ClassLoader loader() {
		return Thread.currentThread().getContextClassLoader();
	}

	private static String readModId(URL toml) throws IOException {
		try (InputStream in = toml.openStream()) {
			String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// A regex stands in for a TOML parser here: the first double-quoted modId after
			// [[mods]] is taken, even from a commented line, and a single-quoted one is not found.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (text.indexOf("[[mods]]") < 0 || !m.find(text.indexOf("[[mods]]")))
				throw new IllegalStateException("META-INF/mods.toml names no mod in [[mods]]");
			return m.group(1);
		}
	}

	/** The classes beside META-INF/mods.toml, in a folder or in a jar. */
	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		List<String> paths;
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				paths = jar.stream().map(e -> e.getName()).toList();
			}
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				paths = files.map(p -> root.relativize(p).toString().replace('\\', '/')).toList();
			}
		}
		return paths.stream().filter(p -> p.endsWith(".class") && !p.endsWith("-info.class")).map(p -> p.substring(0, p.length() - 6).replace('/', '.')).sorted().toList();
	}

	public static boolean hasResource(String path) {
		return loader().getResource(path) != null;
	}

	/** A JSON resource of the classpath, or null where there is none; each is read once. */
	public static JsonObject json(String path) {
		if (!JSON.containsKey(path))
			JSON.put(path, read(path));
		return JSON.get(path);
	}

	private static JsonObject read(String path) {
		URL url = loader().getResource(path);
		if (url == null)
			return null;
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("Can't read " + path, e);
		}
	}

	/** The mod's English text for a key, or the fallback. */
	public static String translate(String key, String fallback) {
		JsonObject lang = modId == null ? null : json("assets/" + modId + "/lang/en_us.json");
		return lang != null && lang.has(key) ? lang.get(key).getAsString() : fallback;
	}
}
