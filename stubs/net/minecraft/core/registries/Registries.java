// Stand-in for Minecraft's Registries: the keys of the registries the mod names.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
    public static final ResourceKey<Object> f_279569_ = new ResourceKey<>(new ResourceLocation("minecraft", "root"), new ResourceLocation("minecraft", "creative_mode_tab"));
}
