// Stand-in for Minecraft's ModelPart: a posed, scaled part with named children; drawn only when visible.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean f_104207_ = true;
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void m_104315_(ModelPart other) {
        x = other.x;
        y = other.y;
        z = other.z;
        xRot = other.xRot;
        yRot = other.yRot;
        zRot = other.zRot;
    }

    public void render(PoseStack poseStack, VertexConsumer consumer) {
        if (f_104207_) {
            // Records the part instead of drawing boxes, and applies no translation, rotation or
            // scale from the pose, which Minecraft applies around its children.
            consumer.part(this);
            children.values().forEach(child -> child.render(poseStack, consumer));
        }
    }
}
