// Stand-in for Minecraft's TextureAtlasSprite (a return type only).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
