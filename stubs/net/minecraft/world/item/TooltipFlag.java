// Stand-in for Minecraft's TooltipFlag (a parameter type only).
package net.minecraft.world.item;

public interface TooltipFlag {
}
