// Stand-in for Minecraft's VertexConsumer: receives each model part as it is drawn.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
    void part(ModelPart part);
}
