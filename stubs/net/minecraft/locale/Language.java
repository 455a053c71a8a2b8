// Stand-in for Minecraft's Language: the client's en_us strings, filled by the loader from the lang files.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    public static final Map<String, String> STRINGS = new HashMap<>();

    public static String getOrDefault(String key) {
        return STRINGS.getOrDefault(key, key);
    }
}
