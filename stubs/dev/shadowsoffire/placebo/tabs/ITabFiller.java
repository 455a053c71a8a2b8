// Replacement for Placebo's ITabFiller: an item that fills a creative tab with its own stacks.
package dev.shadowsoffire.placebo.tabs;

import net.minecraft.world.item.CreativeModeTab;

public interface ITabFiller {
    void fillItemCategory(CreativeModeTab tab, CreativeModeTab.Output output);
}
