// Replacement for Placebo's DynamicHolder: a reference by id into a dynamic registry that follows it across reloads.
package dev.shadowsoffire.placebo.reload;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record DynamicHolder<T>(Map<ResourceLocation, ? extends T> values, ResourceLocation getId) {
    public boolean isBound() {
        return values.containsKey(getId);
    }

    public T get() {
        if (!isBound()) {
            throw new IllegalStateException("Unbound holder " + getId);
        }
        return values.get(getId);
    }
}
