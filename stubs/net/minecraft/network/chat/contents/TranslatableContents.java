// Stand-in for Minecraft's TranslatableContents: a translation key and its arguments, read through the language.
package net.minecraft.network.chat.contents;

import java.util.Arrays;
import java.util.IllegalFormatException;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
    private final String key;
    private final Object[] args;

    public TranslatableContents(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public String m_237508_() {
        return key;
    }

    public String text() {
        String format = Language.getOrDefault(key);
        Object[] filled = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
        try {
            // Java's String.format accepts any specifier, such as %d, where Minecraft's own parser
            // accepts only %s and %%.
            return String.format(format, filled);
        } catch (IllegalFormatException e) {
            return format;
        }
    }
}
