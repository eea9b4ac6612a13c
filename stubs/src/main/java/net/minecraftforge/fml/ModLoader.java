// Stand-in for Forge's mod loader (FML): starts the mods whose META-INF/mods.toml is on the classpath, as
// Forge does: constructs each @Mod class, registers the @Mod.EventBusSubscriber classes of its package for
// the side started, fires registration and, on the client, builds the entity renderers.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** The client's renderers, built from the providers that the mods registered. */
    public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    /** Starts the mods for one side; the host names the other mods it has loaded. */
    public static void start(Dist side, String... hostMods) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        Set<String> loaded = new HashSet<>(List.of(hostMods));
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            // Each mods.toml and its classes must sit in a directory on the classpath, and a jar's
            // URL fails here, whereas Forge loads mods from jars.
            Path toml = Path.of(url.toURI()), root = toml.getParent().getParent();
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
            while (modId.find())
                loaded.add(modId.group(1));
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
        }
        ModList.current = new ModList(loaded);
        MinecraftForge.EVENT_BUS = new IEventBus();
        renderers.clear();
        for (Class<?> mod : classes) {
            if (!mod.isAnnotationPresent(Mod.class) || !loaded.contains(mod.getAnnotation(Mod.class).value()))
                continue;
            IEventBus modBus = new IEventBus();
            FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
            mod.getConstructor().newInstance();
            for (Class<?> subscriber : classes) {
                Mod.EventBusSubscriber subscription = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                // Subscribers belong to a mod by package: com.a.b counts for com.a but com.ab does
                // not, because of the added dots; Forge goes by the annotation's mod id instead.
                if (subscription != null && (subscriber.getPackageName() + ".").startsWith(mod.getPackageName() + ".") && List.of(subscription.value()).contains(side))
                    (subscription.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
            // Only registration and the renderer events are posted; Forge also fires setup events
            // during loading.
            modBus.post(new RegisterEvent());
            if (side == Dist.CLIENT) {
                EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
                modBus.post(layers);
                EntityRenderersEvent.RegisterRenderers providers = new EntityRenderersEvent.RegisterRenderers();
                modBus.post(providers);
                EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
                providers.providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
            }
        }
    }
}
