// Stand-in for Minecraft's baked model: known by the model it was baked from.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record SimpleBakedModel(ResourceLocation source) implements BakedModel {
    @Override
    public String toString() {
        return source.toString();
    }
}
