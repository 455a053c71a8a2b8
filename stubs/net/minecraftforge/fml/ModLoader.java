// Stand-in for Forge's mod loader: starts the mods of every META-INF/mods.toml on the stand-in client and its integrated server.
package net.minecraftforge.fml;

import com.google.gson.JsonParser;

import dev.shadowsoffire.placebo.tabs.TabFillingRegistry;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;

public final class ModLoader {
    public static final Map<String, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    public static final List<Runnable> REGISTRATIONS = new ArrayList<>();
    public static final List<SimpleJsonResourceReloadListener> RELOAD_LISTENERS = new ArrayList<>();
    private static final Map<Bus, List<Method>> BUSES = new EnumMap<>(Bus.class);
    private static final List<Path> MOD_ROOTS = new ArrayList<>();
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    /** Starts the mods on the class path, beside the other mod ids given, and loads the packs (directories). */
    public static void start(Collection<String> otherMods, Path... packs) throws Exception {
        REGISTRIES.clear();
        RELOAD_LISTENERS.clear();
        BUSES.clear();
        MOD_ROOTS.clear();
        Minecraft.instance = new Minecraft();
        ClassLoader loader = ModLoader.class.getClassLoader();
        Set<String> modIds = new HashSet<>();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = Path.of(url.toURI());
            Path root = toml.getParent().getParent();
            MOD_ROOTS.add(root);
            // Every modId line matches the regex, so modIds named in [[dependencies]] entries,
            // such as forge, also count as this class path's mods; Forge reads modIds only from
            // [[mods]] entries.
            MOD_ID.matcher(Files.readString(toml)).results().forEach(match -> modIds.add(match.group(1)));
            try (Stream<Path> files = Files.walk(root)) {
                for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).toList()) {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, loader));
                }
            }
        }
        Set<String> loaded = new HashSet<>(otherMods);
        loaded.addAll(modIds);
        ModList.mods = loaded;
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && modIds.contains(mod.value())) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && modIds.contains(subscriber.modid())) {
                for (Method method : type.getMethods()) {
                    // The subscriber's Dist list is not checked, so client-only subscribers
                    // register too; Forge skips subscribers whose sides exclude the running one.
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                        BUSES.computeIfAbsent(subscriber.bus(), bus -> new ArrayList<>()).add(method);
                    }
                }
            }
        }
        REGISTRATIONS.forEach(Runnable::run);
        setup(new FMLCommonSetupEvent());
        setup(new FMLClientSetupEvent());
        reload(packs);
    }

    public static void register(String registry, ResourceLocation id, Object value) {
        REGISTRIES.computeIfAbsent(registry, key -> new LinkedHashMap<>()).put(id, value);
        if (value instanceof Item item) {
            item.registryName = id;
        }
    }

    /** Loads the data packs, then the client's resources: language and models. */
    public static void reload(Path... packs) throws IOException {
        List<Path> roots = new ArrayList<>(MOD_ROOTS);
        roots.addAll(List.of(packs));
        ResourceManager data = new ResourceManager("data", roots);
        RELOAD_LISTENERS.forEach(listener -> listener.reload(data));
        Minecraft client = Minecraft.m_91087_();
        client.resourceManager = new ResourceManager("assets", roots);
        Language.STRINGS.clear();
        for (Path root : roots) {
            for (Path file : new ResourceManager("assets", List.of(root)).m_214159_("lang", id -> id.m_135815_().endsWith("/en_us.json")).values()) {
                JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(e -> Language.STRINGS.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        Set<ResourceLocation> additional = new LinkedHashSet<>();
        post(Bus.MOD, new ModelEvent.RegisterAdditional(additional));
        Map<ResourceLocation, BakedModel> models = new HashMap<>();
        // Each registered item gets a model named item/<path> without any model file being read;
        // the game bakes item models from their JSON files.
        REGISTRIES.getOrDefault("item", Map.of()).keySet().forEach(id ->
                models.put(new ModelResourceLocation(id, "inventory"), new SimpleBakedModel(new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_()))));
        additional.forEach(id -> models.put(id, new SimpleBakedModel(id)));
        post(Bus.MOD, new ModelEvent.ModifyBakingResult(models, new ModelBakery()));
        client.m_91304_().models = models;
    }

    /** The contents of a creative tab, built as the creative inventory shows it. */
    public static List<ItemStack> showTab(ResourceKey<CreativeModeTab> key) {
        List<ItemStack> stacks = new ArrayList<>();
        TabFillingRegistry.fill(key, (CreativeModeTab) REGISTRIES.get("creative_mode_tab").get(key.location()), stacks::add);
        return stacks;
    }

    public static void tick() {
        post(Bus.FORGE, new TickEvent.ClientTickEvent());
    }

    private static void setup(ParallelDispatchEvent event) {
        // Handlers of this event run one by one on this thread; Forge dispatches setup events to
        // the mods in parallel before running the enqueued work.
        post(Bus.MOD, event);
        event.work.forEach(Runnable::run);
    }

    private static void post(Bus bus, Object event) {
        // Handlers run in Class.getMethods order, which Java leaves unspecified, and no event
        // priority applies, unlike Forge's bus.
        for (Method method : BUSES.getOrDefault(bus, List.of())) {
            if (method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
