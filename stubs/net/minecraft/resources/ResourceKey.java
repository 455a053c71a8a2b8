// Stand-in for Minecraft's ResourceKey: an id within a named registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registryKey, ResourceLocation id) {
        return new ResourceKey<>(registryKey.location(), id);
    }
}
