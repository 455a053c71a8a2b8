/*
 * Crashes the game on the client only, by throwing on every client tick once common setup has
 * flagged the incompatible mod as loaded.
 */
package io.github.tordavel.society.events;

import io.github.tordavel.society.Society;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "society", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForgeEvents {
    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // The flag is checked each tick, so the first tick after setup sets it ends the game.
        if (Society.INCOMPAT_INSTALLED) {
            throw new RuntimeException("Incompatible client side mod detected");
        }
    }
}
