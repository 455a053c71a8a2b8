/*
 * Turns either an item stack's stored tag or a plain string into a holder on the villager type
 * registry. When no id is available, it falls back to the registry's empty holder.
 */
package io.github.tordavel.society.util;

import dev.shadowsoffire.placebo.reload.DynamicHolder;

import io.github.tordavel.society.data.VillagerType;
import io.github.tordavel.society.data.VillagerTypeRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class VillagerData {
    public static DynamicHolder<VillagerType> getVillagerData(ItemStack stack, String nbtAccessor) {
        CompoundTag compoundTag = stack.m_41737_(nbtAccessor);
        // An empty stack, a missing compound or a compound without an "id" entry all take the
        // empty-holder branch.
        if (!stack.m_41619_() && compoundTag != null && compoundTag.m_128441_("id")) {
            return VillagerTypeRegistry.INSTANCE.holder(ResourceLocation.parse(compoundTag.m_128461_("id")));
        } else {
            return VillagerTypeRegistry.INSTANCE.emptyHolder();
        }
    }

    public static DynamicHolder<VillagerType> getVillagerData(String type) {
        // Strips every double quote, so "\"society:example\"" parses as society:example; a string
        // made only of quotes becomes empty and yields the empty holder.
        String resolvedType = type.replace("\"", "");
        if (resolvedType.isEmpty()) {
            return VillagerTypeRegistry.INSTANCE.emptyHolder();
        } else {
            return VillagerTypeRegistry.INSTANCE.holder(ResourceLocation.parse(resolvedType));
        }
    }
}
