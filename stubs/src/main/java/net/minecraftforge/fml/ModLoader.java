// Stand-in for Forge 47 (not Forge): finds each mod by its META-INF/mods.toml on the class path, constructs its @Mod class,
// registers its @Mod.EventBusSubscriber classes (client dist), reads its lang files and dimensions, creates the registries'
// entries in Forge's order and posts the setup events. Runs once per JVM.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

public class ModLoader {
	public static final List<String> MODS = new ArrayList<>();
	public static final List<ResourceLocation> DIMENSIONS = new ArrayList<>();
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Blocks.f_50016_.m_49966_();
		List<IEventBus> buses = new ArrayList<>();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Set<String> ids = new HashSet<>();
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(read(toml));
			while (matcher.find())
				ids.add(matcher.group(1));
			String root = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());
			IEventBus bus = new EventBus();
			buses.add(bus);
			List<Class<?>> modClasses = new ArrayList<>();
			for (String file : files(root)) {
				if (file.endsWith(".class")) {
					// Loads each class file under the mod's root, without initializing it, to read
					// its annotations, whereas Forge reads them from scan data.
					Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader);
					Mod mod = type.getAnnotation(Mod.class);
					if (mod != null && ids.contains(mod.value()))
						modClasses.add(type);
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// Registers any subscriber that lists CLIENT, whatever its modid, whereas
					// Forge also skips subscribers whose modid names another mod.
					if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
				} else if (file.matches("assets/[^/]+/lang/en_us\\.json")) {
					JsonParser.parseString(read(new URL(root + file))).getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
				} else if (file.matches("data/[^/]+/dimension/[^/]+\\.json")) {
					String[] parts = file.split("/");
					DIMENSIONS.add(new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5)));
				}
			}
			new FMLJavaModLoadingContext(bus);
			for (Class<?> type : modClasses) {
				// Mods are built in class-path order, not sorted by their declared dependencies as
				// Forge does.
				type.getDeclaredConstructor().newInstance();
				MODS.add(type.getAnnotation(Mod.class).value());
			}
		}
		DeferredRegister.createAll();
		for (Event event : List.of(new RegisterCapabilitiesEvent(), new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new RegisterKeyMappingsEvent(),
				new EntityRenderersEvent.RegisterRenderers()))
			for (IEventBus bus : buses)
				bus.post(event);
	}

	private static String read(URL url) throws Exception {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static List<String> files(String root) throws Exception {
		if (root.startsWith("jar:")) {
			try (JarFile jar = new JarFile(URLDecoder.decode(root.substring("jar:file:".length(), root.indexOf("!/")), StandardCharsets.UTF_8))) {
				return jar.stream().map(JarEntry::getName).toList();
			}
		}
		Path base = Path.of(new URI(root));
		try (Stream<Path> paths = Files.walk(base)) {
			return paths.filter(Files::isRegularFile).map(p -> base.relativize(p).toString().replace('\\', '/')).toList();
		}
	}
}
