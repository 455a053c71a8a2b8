/*
 * Humanoid model that adds a monocle part with a child chain part, baked from a layer definition
 * built in this class into the shared INSTANCE. At render time the monocle copies the head part's
 * pose before the inherited rendering runs. The overridden part list returns the monocle alone.
 */
package io.github.tordavel.society.item.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class MonocleModel extends HumanoidModel<LivingEntity> {

    /**
     * Built when the class loads by baking the layer definition below directly, without looking up
     * any registered model layer.
     */
    public static final MonocleModel INSTANCE = new MonocleModel(MonocleModel.createBodyLayer().m_171564_());
    private final ModelPart monocle;

    public MonocleModel(ModelPart root) {
        super(root);
        this.monocle = root.m_171324_("monocle");
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Copying the pose before super renders keeps the monocle aligned with the head in the
        // same frame; doing it afterwards would draw the previous pose.
        monocle.m_104315_(this.f_102808_);
        super.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Only the monocle is returned, replacing the inherited list.
     */
    protected Iterable<ModelPart> m_5607_() {
        return List.of(this.monocle);
    }

    private static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition monocle = partdefinition.m_171599_("monocle", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.7F)),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // The chain is a child of the monocle, so it follows the pose copied in render; its zero
        // width makes it a flat plane.
        monocle.m_171599_("chain", CubeListBuilder.m_171558_().m_171514_(0, -3).m_171488_(0.0F, -27.0F, 6.0F, 0.0F, 6.0F, 3.0F, new CubeDeformation(0)), PartPose.m_171419_(-4.7F, 25.3F, -11.7F));

        // 64 by 32 is the texture size that the UV offsets above refer to.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }
}
