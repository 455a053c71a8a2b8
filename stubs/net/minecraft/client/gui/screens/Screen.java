// Stand-in for Minecraft's Screen: sized by init, then rendered.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
    public int f_96543_;
    public int f_96544_;
    protected final Font f_96547_ = new Font();

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * Draws nothing here, where Minecraft's renderBackground darkens or fills the background.
     */
    public void m_280273_(GuiGraphics graphics) {
    }
}
