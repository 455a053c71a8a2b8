/*
 * Loads villager types through Placebo's DynamicRegistry under the name villagers and also indexes
 * them by npcId, so that an entity type can be mapped to its villager type. beginReload creates a
 * fresh map, validateItem validates and adds each entry, and onReload swaps in an immutable copy.
 * validateItem therefore has to run between those two steps, because a put on the frozen map
 * throws UnsupportedOperationException.
 */
package io.github.tordavel.society.data;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;

import dev.shadowsoffire.placebo.reload.DynamicRegistry;

import io.github.tordavel.society.Society;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.EntityType;

public class VillagerTypeRegistry extends DynamicRegistry<VillagerType> {

    public static final VillagerTypeRegistry INSTANCE = new VillagerTypeRegistry();

    /**
     * Keyed by npcId and rebuilt on every reload. Between reloads it holds an immutable map.
     */
    private Map<String, VillagerType> villagersByType = new HashMap<>();

    public VillagerTypeRegistry() {
        super(Society.LOGGER, "villagers", true, false);
    }

    @Override
    protected void registerBuiltinCodecs() {
        this.registerDefaultCodec(Society.loc("villagers"), VillagerType.CODEC);
    }

    @Override
    protected void beginReload() {
        super.beginReload();
        villagersByType = new HashMap<>();
    }

    @Override
    protected void onReload() {
        super.onReload();
        villagersByType = ImmutableMap.copyOf(villagersByType);
    }

    @Override
    protected void validateItem(ResourceLocation key, VillagerType villagerType) {
        villagerType.validate(key);
        // A second entry with the same npcId aborts with an exception that names both keys. The
        // first entry stays in the map.
        if (villagersByType.containsKey(villagerType.npcId())) {
            String msg = "Attempted to register two villagers (%s and %s) for Type %s!";
            throw new UnsupportedOperationException(String.format(msg, key, this.getKey(this.villagersByType.get(villagerType.npcId())), villagerType.npcId()));
        }
        villagersByType.put(villagerType.npcId(), villagerType);
    }

    @Nullable
    public VillagerType getForEntity(EntityType<?> type) {
        // Returns null when no loaded type's npcId equals the m_135815_ of the entity type's key,
        // including right after beginReload has emptied the map.
        return villagersByType.get(EntityType.m_20613_(type).m_135815_());
    }

    @Override
    public Map<ResourceLocation, JsonElement> m_5944_(ResourceManager pResourceManager, ProfilerFiller pProfiler) {
        return super.m_5944_(pResourceManager, pProfiler);
    }
}
