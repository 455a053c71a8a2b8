// Stand-in for Minecraft's ModelManager: answers from the models baked at the last resource load.
package net.minecraft.client.resources.model;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    public static final BakedModel MISSING = new SimpleBakedModel(new ResourceLocation("minecraft", "builtin/missing"));
    public Map<ResourceLocation, BakedModel> models = Map.of();

    public BakedModel getModel(ResourceLocation id) {
        return models.getOrDefault(id, MISSING);
    }
}
