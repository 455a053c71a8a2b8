/*
 * Spiral glasses worn in the head slot, with a stack size of one and their own armor tier. On the
 * client the armor model is a single cached CustomHatModel that is reused for every wearer. Each
 * render call refreshes three flags from the original model and leaves only the two parts shrunk
 * by CustomHatModel visible.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class SpiralGlassesItem extends ArmorItem {

    public SpiralGlassesItem(Item.Properties properties) {
        super(SocietyItemTiers.SPIRAL_GLASSES, Type.HELMET, properties.m_41487_(1));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Created lazily on the first render and reused afterwards; the field belongs to
                // the item, not to the entity being drawn.
                if (modelInstance == null) {
                    ModelPart bakedModel = Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171164_);
                    modelInstance = new CustomHatModel(bakedModel);
                }
                CustomHatModel model = modelInstance;

                // These flags change from wearer to wearer, so the cached model must take them
                // from the original on every call.
                model.f_102610_ = original.f_102610_;
                model.f_102817_ = original.f_102817_;
                model.f_102609_ = original.f_102609_;

                // All parts are hidden first, so after the next two lines only those two parts
                // draw.
                model.m_8009_(false);

                model.f_102808_.f_104207_ = true;
                model.f_102809_.f_104207_ = true;

                return model;
            }
        });
    }

    /**
     * Assigned only inside the client-side callback above.
     */
    private CustomHatModel modelInstance;

    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return EquipmentSlot.HEAD;
    }
}
