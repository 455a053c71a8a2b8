/*
 * Sets the shared flag that the client tick handler checks, recording whether a mod with id
 * autofish is loaded.
 */
package io.github.tordavel.society.events;

import io.github.tordavel.society.Society;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "society", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonModSetup {
    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the write to the main thread after the parallel setup stage.
        event.enqueueWork(() -> {
            Society.INCOMPAT_INSTALLED = ModList.get().isLoaded("autofish");
        });
    }
}
