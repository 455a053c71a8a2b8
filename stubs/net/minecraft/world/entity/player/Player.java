// Stand-in for Minecraft's Player: holds an item and plays sounds (recorded).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public final Inventory inventory = new Inventory(this);
    public final List<SoundEvent> sounds = new ArrayList<>();
    public ItemStack mainHand = ItemStack.EMPTY;

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Only records the sound; volume and pitch are ignored and nothing plays.
        sounds.add(sound);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return mainHand;
    }
}
