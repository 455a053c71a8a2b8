// Stand-in for Minecraft's ItemTransforms (a return type only).
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
}
