// Replacement for Placebo's DynamicRegistry: entries decoded from data pack JSON, rebuilt on every reload.
package dev.shadowsoffire.placebo.reload;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import dev.shadowsoffire.placebo.codec.CodecProvider;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.fml.ModLoader;

import org.apache.logging.log4j.Logger;

public abstract class DynamicRegistry<R extends CodecProvider<? super R>> extends SimpleJsonResourceReloadListener {
    protected final Logger logger;
    protected final String path;
    private final Map<ResourceLocation, R> registry = new LinkedHashMap<>();
    private Codec<? extends R> defaultCodec;

    /**
     * synced and subtypes are ignored in this stub; in Placebo they make the registry sync its
     * entries to clients and let each file pick its codec by a type key.
     */
    public DynamicRegistry(Logger logger, String path, boolean synced, boolean subtypes) {
        super(new Gson(), path);
        this.logger = logger;
        this.path = path;
        registerBuiltinCodecs();
    }

    protected abstract void registerBuiltinCodecs();

    /**
     * The key is ignored here; Placebo also registers the codec under it.
     */
    protected void registerDefaultCodec(ResourceLocation key, Codec<? extends R> codec) {
        this.defaultCodec = codec;
    }

    protected void beginReload() {
        registry.clear();
    }

    protected void onReload() {
    }

    protected void validateItem(ResourceLocation key, R item) {
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> entries, ResourceManager resourceManager, ProfilerFiller profiler) {
        beginReload();
        entries.forEach((key, json) -> {
            try {
                R item = defaultCodec.decode(JsonOps.INSTANCE, json).result().orElseThrow().getFirst();
                validateItem(key, item);
                registry.put(key, item);
            } catch (RuntimeException e) {
                logger.error("Failed to load {} entry {}: {}", path, key, e.toString());
            }
        });
        onReload();
    }

    public Set<ResourceLocation> getKeys() {
        return registry.keySet();
    }

    public Collection<R> getValues() {
        return registry.values();
    }

    public ResourceLocation getKey(R item) {
        return registry.entrySet().stream().filter(e -> e.getValue() == item).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public DynamicHolder<R> holder(ResourceLocation id) {
        return new DynamicHolder<>(registry, id);
    }

    public DynamicHolder<R> emptyHolder() {
        return holder(null);
    }

    public void registerToBus() {
        ModLoader.RELOAD_LISTENERS.add(this);
    }
}
