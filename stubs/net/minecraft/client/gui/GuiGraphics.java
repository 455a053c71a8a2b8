// Stand-in for Minecraft's GuiGraphics: records, one line each, what it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280398_(ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("blit " + texture + " " + x + "," + y + " uv " + (int) u + "," + (int) v + " " + width + "x" + height);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + text.getString() + " " + x + "," + y + String.format(" #%06X", color));
        // Returns x unchanged, where Minecraft's drawString returns the x just past the drawn
        // text.
        return x;
    }

    public void m_280203_(ItemStack stack, int x, int y) {
        drawn.add("item " + stack + " " + x + "," + y);
    }
}
