// Stand-in for Minecraft's Font (handed to drawString).
package net.minecraft.client.gui;

public class Font {
}
