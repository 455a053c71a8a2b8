/*
 * Humanoid model used by the glasses items, with its two head-area parts scaled down on every axis
 * at construction.
 */
package io.github.tordavel.society.item.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class CustomHatModel extends HumanoidModel<LivingEntity> {
    public CustomHatModel(ModelPart root) {
        super(root);

        // Make the hat slightly smaller
        float shrinkValue = -0.1F;
        // Each of the three scale values on both parts drops by 0.1, so a part at the default
        // scale of 1.0 ends at 0.9.
        this.f_102808_.f_233553_ += shrinkValue;
        this.f_102808_.f_233554_ += shrinkValue;
        this.f_102808_.f_233555_ += shrinkValue;
        this.f_102809_.f_233553_ += shrinkValue;
        this.f_102809_.f_233554_ += shrinkValue;
        this.f_102809_.f_233555_ += shrinkValue;
    }
}
