// Stand-in for Forge's RegistryObject: the entry registered under an id, once registration has run.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public final class RegistryObject<T> implements Supplier<T> {
    private final String registry;
    private final ResourceLocation id;

    public RegistryObject(String registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Looked up on each call; Forge's RegistryObject returns a value stored at registration.
        Object value = ModLoader.REGISTRIES.getOrDefault(registry, Map.of()).get(id);
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return (T) value;
    }
}
