// Stand-in for Minecraft's Component: text that a player reads, made from translation keys.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    ComponentContents m_214077_();

    Style m_7383_();

    String getString();

    static MutableComponent m_237115_(String key) {
        return m_237110_(key);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(new TranslatableContents(key, args));
    }
}
