// Stand-in for Minecraft's Ingredient: the stacks that match it.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record Ingredient(ItemStack... stacks) {
    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(stacks);
    }
}
