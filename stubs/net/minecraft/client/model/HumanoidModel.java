// Stand-in for Minecraft's HumanoidModel: head, hat, body, arms and legs, drawn head parts first, then body parts.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    private static final List<String> PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
    public final ModelPart f_102808_;
    public final ModelPart f_102809_;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;
    public boolean f_102610_;
    public boolean f_102817_;
    public boolean f_102609_;

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_("head");
        f_102809_ = root.m_171324_("hat");
        body = root.m_171324_("body");
        rightArm = root.m_171324_("right_arm");
        leftArm = root.m_171324_("left_arm");
        rightLeg = root.m_171324_("right_leg");
        leftLeg = root.m_171324_("left_leg");
    }

    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        // Every part gets no boxes and the pose (0, yOffset, 0), ignoring the deformation, where
        // Minecraft gives each part its own boxes and offsets.
        PARTS.forEach(name -> mesh.m_171576_().m_171599_(name, CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, yOffset, 0.0F)));
        return mesh;
    }

    public void m_8009_(boolean visible) {
        List.of(f_102808_, f_102809_, body, rightArm, leftArm, rightLeg, leftLeg).forEach(part -> part.f_104207_ = visible);
    }

    protected Iterable<ModelPart> m_5607_() {
        return List.of(f_102808_);
    }

    protected Iterable<ModelPart> m_5608_() {
        return List.of(body, rightArm, leftArm, rightLeg, leftLeg, f_102809_);
    }

    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Light, overlay and colour are ignored here, where Minecraft hands them to each part.
        m_5607_().forEach(part -> part.render(poseStack, consumer));
        m_5608_().forEach(part -> part.render(poseStack, consumer));
    }
}
