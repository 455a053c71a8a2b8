// Stand-in for Minecraft's BlockState (a parameter type only).
package net.minecraft.world.level.block.state;

public class BlockState {
}
