// Stand-in for Minecraft's LivingEntity (a wearer of armour).
package net.minecraft.world.entity;

public class LivingEntity {
}
