// Stand-in for Minecraft's RandomSource (a parameter type only).
package net.minecraft.util;

public interface RandomSource {
}
