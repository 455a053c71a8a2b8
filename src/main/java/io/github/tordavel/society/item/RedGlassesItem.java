/*
 * Head-slot armor that stacks to one. On the client it replaces the wearer's armor model with a
 * single CustomHatModel, built lazily and reused on every render call. Each call copies three
 * flags from the original model, hides every part, then shows only the two parts CustomHatModel
 * shrinks.
 */
package io.github.tordavel.society.item;

import io.github.tordavel.society.item.model.CustomHatModel;
import io.github.tordavel.society.registry.SocietyItemTiers;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class RedGlassesItem extends ArmorItem {

    public RedGlassesItem(Properties properties) {
        super(SocietyItemTiers.RED_GLASSES, Type.HELMET, properties.m_41487_(1));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Baked once, on first use, and kept on the item instance, so every entity wearing
                // this item shares the same model.
                if (modelInstance == null) {
                    ModelPart bakedModel = Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171164_);
                    modelInstance = new CustomHatModel(bakedModel);
                }
                CustomHatModel model = modelInstance;

                // The shared model keeps state between calls, so these flags must be copied from
                // the original each time.
                model.f_102610_ = original.f_102610_;
                model.f_102817_ = original.f_102817_;
                model.f_102609_ = original.f_102609_;

                // Hiding everything has to come before re-showing the two parts below; the reverse
                // order would leave them hidden.
                model.m_8009_(false);

                model.f_102808_.f_104207_ = true;
                model.f_102809_.f_104207_ = true;

                return model;
            }
        });
    }

    private CustomHatModel modelInstance;

    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return EquipmentSlot.HEAD;
    }
}
