// Stand-in for Minecraft's ChatFormatting: the named colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY(0xAAAAAA),
    WHITE(0xFFFFFF);

    public final int color;

    ChatFormatting(int color) {
        this.color = color;
    }
}
