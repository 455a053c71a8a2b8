// Stand-in for Minecraft's ProfilerFiller (a parameter type only).
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
