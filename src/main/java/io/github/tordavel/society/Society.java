package io.github.tordavel.society;

import dev.shadowsoffire.placebo.tabs.TabFillingRegistry;

import io.github.tordavel.society.data.VillagerTypeRegistry;
import io.github.tordavel.society.registry.ModElements;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's entry point, constructed by the host. It starts what no other class starts: the
 * registry entries, the villager type reloads and the creative tab's contents.
 */
@Mod(Society.MODID)
public class Society {
    public static final String MODID = "society";
    public static final Logger LOGGER = LogManager.getLogger(MODID);
    /**
     * Set during common setup when an incompatible client mod is loaded; checked every client tick.
     */
    public static boolean INCOMPAT_INSTALLED = false;

    public Society() {
        ModElements.bootstrap();
        VillagerTypeRegistry.INSTANCE.registerToBus();
        TabFillingRegistry.register(ModElements.Tabs.TAB_KEY, ModElements.Items.INVITATION, ModElements.Items.VILLAGER, ModElements.Items.FACE_NOTE,
                ModElements.Items.RED_GLASSES, ModElements.Items.SPIRAL_GLASSES, ModElements.Items.MONOCLE);
    }

    public static ResourceLocation loc(String path) {
        return new ResourceLocation(MODID, path);
    }
}
