// Stand-in for Forge's ModelEvent: extra models to bake, and the baked models before the ModelManager takes them.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.Set;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.resources.ResourceLocation;

public class ModelEvent {
    public record RegisterAdditional(Set<ResourceLocation> models) {
        public void register(ResourceLocation model) {
            models.add(model);
        }
    }

    public record ModifyBakingResult(Map<ResourceLocation, BakedModel> getModels, ModelBakery getModelBakery) {
    }
}
