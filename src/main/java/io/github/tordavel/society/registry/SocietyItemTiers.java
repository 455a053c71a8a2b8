/*
 * Defines three materials that differ only by name. All three share the same sound and the same
 * single-item repair ingredient. Both are read through suppliers, so the vanilla fields are
 * touched only when a material is queried.
 */
package io.github.tordavel.society.registry;

import io.github.tordavel.society.Society;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public class SocietyItemTiers {

    public static final NPCItemMaterial RED_GLASSES = new NPCItemMaterial(Society.loc("red_glasses"),
            () -> SoundEvents.f_11986_,
            () -> Ingredient.m_43927_(Items.f_41904_.m_7968_()));

    public static final NPCItemMaterial SPIRAL_GLASSES = new NPCItemMaterial(Society.loc("spiral_glasses"),
            () -> SoundEvents.f_11986_,
            () -> Ingredient.m_43927_(Items.f_41904_.m_7968_()));

    public static final NPCItemMaterial MONOCLE = new NPCItemMaterial(Society.loc("monocle"),
            () -> SoundEvents.f_11986_,
            () -> Ingredient.m_43927_(Items.f_41904_.m_7968_()));


}
