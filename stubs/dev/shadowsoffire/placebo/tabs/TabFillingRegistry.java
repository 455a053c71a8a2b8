// Replacement for Placebo's TabFillingRegistry: the items each creative tab is built from, in order.
package dev.shadowsoffire.placebo.tabs;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class TabFillingRegistry {
    private static final Map<ResourceKey<CreativeModeTab>, Set<Supplier<? extends Item>>> FILLERS = new HashMap<>();

    @SafeVarargs
    public static void register(ResourceKey<CreativeModeTab> tab, Supplier<? extends Item>... items) {
        FILLERS.computeIfAbsent(tab, key -> new LinkedHashSet<>()).addAll(List.of(items));
    }

    public static void fill(ResourceKey<CreativeModeTab> key, CreativeModeTab tab, CreativeModeTab.Output output) {
        for (Supplier<? extends Item> supplier : FILLERS.getOrDefault(key, Set.of())) {
            Item item = supplier.get();
            if (item instanceof ITabFiller filler) {
                filler.fillItemCategory(tab, output);
            } else {
                output.m_246342_(item.m_7968_());
            }
        }
    }
}
