/*
 * Starts the mod through ModLoader with the test pack and checks what it registers and how its
 * client tick behaves. start and typed are the helpers the other test classes import, so they all
 * load the same pack.
 */
package io.github.tordavel.society;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.tordavel.society.item.VillagerItem;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoaderTest {
    static final Path PACK = Path.of("src/test/resources/pack");

    static void start() throws Exception {
        ModLoader.start(List.of(), PACK);
    }

    /**
     * Gives a plain stack of the item with its villager type set to society:<type>; the type need
     * not be loaded, as baker shows.
     */
    static ItemStack typed(RegistryObject<? extends Item> item, String type) {
        ItemStack stack = new ItemStack(item.get());
        VillagerItem.setVillagerType(stack, Society.loc(type));
        return stack;
    }

    @Test
    void startsTheModWithItsEntriesAndTicks() throws Exception {
        start();
        List<String> items = List.of("invitation", "villager", "face_note", "red_glasses", "spiral_glasses", "monocle");
        // Compared as lists, so the item keys must come in registration order.
        assertEquals(items.stream().map(Society::loc).toList(), List.copyOf(ModLoader.REGISTRIES.get("item").keySet()));
        ModLoader.REGISTRIES.get("item").forEach((id, item) ->
                assertEquals("item.society." + id.m_135815_(), ((Item) item).m_5671_(((Item) item).m_7968_())));
        assertTrue(ModLoader.REGISTRIES.get("menu").containsKey(Society.loc("friendship_menu")));
        assertTrue(ModLoader.REGISTRIES.get("creative_mode_tab").containsKey(Society.loc("tab")));
        ModLoader.tick();
    }

    @Test
    void stopsOnTheFirstTickBesideAutofish() throws Exception {
        ModLoader.start(List.of("autofish"), PACK);
        // Starting beside autofish succeeds; only the first tick throws, with this message.
        assertEquals("Incompatible client side mod detected", assertThrows(RuntimeException.class, ModLoader::tick).getMessage());
    }
}
