// Stand-in for Minecraft's TextColor: an RGB colour, named when it comes from a ChatFormatting.
package net.minecraft.network.chat;

import java.util.Locale;

import net.minecraft.ChatFormatting;

public final class TextColor {
    private final int value;
    private final String name;

    private TextColor(int value, String name) {
        this.value = value;
        this.name = name;
    }

    static TextColor of(ChatFormatting format) {
        return new TextColor(format.color, format.name().toLowerCase(Locale.ROOT));
    }

    public static TextColor m_131268_(String color) {
        if (color.startsWith("#")) {
            try {
                return new TextColor(Integer.parseInt(color.substring(1), 16), null);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Only gray and white resolve here, so a name like red gives null, though Minecraft
        // resolves all sixteen colour names.
        for (ChatFormatting format : ChatFormatting.values()) {
            if (format.name().toLowerCase(Locale.ROOT).equals(color)) {
                return of(format);
            }
        }
        return null;
    }

    public int m_131265_() {
        return value;
    }

    public String m_131274_() {
        return name != null ? name : String.format("#%06X", value);
    }
}
