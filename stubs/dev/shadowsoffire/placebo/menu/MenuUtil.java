// Replacement for Placebo's MenuUtil: a menu type whose client menus are made from the open request's buffer.
package dev.shadowsoffire.placebo.menu;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuUtil {
    public static <T extends AbstractContainerMenu> MenuType<T> bufType(IContainerFactory<T> factory) {
        return new MenuType<>(factory);
    }
}
