package io.github.tordavel.society.item;

import io.github.tordavel.society.item.model.MonocleModel;
import io.github.tordavel.society.registry.SocietyItemTiers;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Set up as RedGlassesItem, with the MONOCLE tier and the shared MonocleModel.INSTANCE.
 */
public class MonocleItem extends ArmorItem {

    public MonocleItem(Properties properties) {
        super(SocietyItemTiers.MONOCLE, Type.HELMET, properties.m_41487_(1));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                MonocleModel model = MonocleModel.INSTANCE;

                // Copied on every call, since every wearer shares the one instance.
                model.f_102610_ = original.f_102610_;
                model.f_102817_ = original.f_102817_;
                model.f_102609_ = original.f_102609_;

                // Hides the standard parts only. The "monocle" part is not one of them and stays shown.
                model.m_8009_(false);

                return model;
            }
        });
    }

    /**
     * Always HEAD, whatever the stack holds.
     */
    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return EquipmentSlot.HEAD;
    }
}
