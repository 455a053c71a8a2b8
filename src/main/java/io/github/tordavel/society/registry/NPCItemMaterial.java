/*
 * Supplies a fixed set of material values from a per-slot table, plus three parts given by the
 * constructor: a name, a sound supplier and a repair ingredient that is built once on demand.
 */
package io.github.tordavel.society.registry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class NPCItemMaterial implements ArmorMaterial {
    /**
     * Indexed by the slot index of the armour type and scaled by 10 on use, giving 130, 150, 160
     * and 110 for indices 0 to 3.
     */
    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};
    private final ResourceLocation name;
    private final Supplier<SoundEvent> sound;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    public NPCItemMaterial(ResourceLocation name, Supplier<SoundEvent> sound, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.sound = sound;
        // Wrapped so the ingredient supplier runs on the first m_6230_ call and the result is
        // reused after that.
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    public int m_266425_(ArmorItem.Type type) {
        // Example: a type whose slot index is 2 yields 16 * 10 = 160; an index outside 0 to 3
        // would throw ArrayIndexOutOfBoundsException.
        return HEALTH_PER_SLOT[type.m_266308_().m_20749_()] * 10;
    }

    public int m_7366_(ArmorItem.Type type) {
        return 0;
    }

    public int m_6646_() {
        return 10;
    }

    public SoundEvent m_7344_() {
        // The supplier is asked again on each call, and its result is not cached.
        return this.sound.get();
    }

    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    public String m_6082_() {
        // Returns the namespaced form of the location, with the namespace and path both included.
        return this.name.toString();
    }

    public float m_6651_() {
        return 0.0F;
    }

    public float m_6649_() {
        return 0.0F;
    }
}
