// Replacement for Placebo's DeferredHelper: hands a mod's entries to the loader, which creates them at registration.
package dev.shadowsoffire.placebo.registry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

public class DeferredHelper {
    private final String modid;

    private DeferredHelper(String modid) {
        this.modid = modid;
    }

    public static DeferredHelper create(String modid) {
        return new DeferredHelper(modid);
    }

    public <T extends Item> RegistryObject<T> item(String path, Supplier<T> factory) {
        return register("item", path, factory);
    }

    public <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> menu(String path, Supplier<MenuType<T>> factory) {
        return register("menu", path, factory);
    }

    public RegistryObject<CreativeModeTab> tab(String path, Supplier<CreativeModeTab> factory) {
        return register("creative_mode_tab", path, factory);
    }

    private <T> RegistryObject<T> register(String registry, String path, Supplier<? extends T> factory) {
        ResourceLocation id = new ResourceLocation(modid, path);
        ModLoader.REGISTRATIONS.add(() -> ModLoader.register(registry, id, factory.get()));
        return new RegistryObject<>(registry, id);
    }
}
