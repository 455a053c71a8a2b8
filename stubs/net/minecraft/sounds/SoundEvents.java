// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11713_ = new SoundEvent();
    public static final SoundEvent f_11986_ = new SoundEvent();
}
