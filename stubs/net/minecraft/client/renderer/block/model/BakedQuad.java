// Stand-in for Minecraft's BakedQuad (a list element type only).
package net.minecraft.client.renderer.block.model;

public class BakedQuad {
}
