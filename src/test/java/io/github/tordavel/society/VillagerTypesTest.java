/*
 * Checks loading of villager types from data pack JSON into VillagerTypeRegistry, their encoding
 * back to JSON, and lookups by stack, string and entity type. Before the loader starts, an
 * appender on the mod logger starts collecting every formatted message into LOG. A test can then
 * look for the files refused during that first load. encode turns a loaded type back into JSON to
 * check what the codec writes.
 */
package io.github.tordavel.society;

import static io.github.tordavel.society.Society.loc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.serialization.JsonOps;

import dev.shadowsoffire.placebo.reload.DynamicHolder;

import io.github.tordavel.society.data.VillagerType;
import io.github.tordavel.society.data.VillagerTypeRegistry;
import io.github.tordavel.society.registry.ModElements.Items;
import io.github.tordavel.society.util.VillagerData;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VillagerTypesTest {
    static final VillagerTypeRegistry TYPES = VillagerTypeRegistry.INSTANCE;
    static final List<String> LOG = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        // Named "test", with no filter and no layout, and set to ignore exceptions.
        AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                LOG.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        ((Logger) Society.LOGGER).addAppender(appender);
        LoaderTest.start();
    }

    static String encode(String key) {
        // orElseThrow fails the test if the type can't be encoded.
        return VillagerType.CODEC.encode(TYPES.holder(loc(key)).get(), JsonOps.INSTANCE, null).result().orElseThrow().toString();
    }

    @Test
    void loadsTypesWithTheirColoursAndFlags() {
        // Only these three load; the pack's other files are refused, as the next test checks.
        assertEquals(List.of(loc("farmer"), loc("miner"), loc("smith")), List.copyOf(TYPES.getKeys()));
        VillagerType farmer = TYPES.holder(loc("farmer")).get();
        VillagerType miner = TYPES.holder(loc("miner")).get();
        assertEquals(0x55FF55, farmer.getColor());
        assertFalse(farmer.hasInvitation());
        assertEquals(0xFFFFFF, miner.getColor());
        assertTrue(miner.hasInvitation());
        // 0x55FF55 is written back as "#55FF55", while 0xFFFFFF comes back as the colour name
        // "white".
        assertEquals("{\"npc_id\":\"farmer\",\"name\":\"dialog.npc.farmer.name\",\"color\":\"#55FF55\",\"has_invitation\":false}", encode("farmer"));
        assertEquals("{\"npc_id\":\"miner\",\"name\":\"dialog.npc.miner.name\",\"color\":\"white\",\"has_invitation\":true}", encode("miner"));
        assertTrue(encode("smith").contains("\"color\":\"gray\""));
    }

    @Test
    void refusesATakenNpcIdAndBrokenFilesWhileTheRestLoad() {
        // farmer_copy reuses farmer's npc_id and the log names both ids; bad_color and no_id are
        // expected to fail on their own.
        for (String refused : List.of("(society:farmer_copy and society:farmer)", "society:bad_color", "society:no_id")) {
            assertTrue(LOG.stream().anyMatch(line -> line.contains(refused)), LOG::toString);
        }
        // farmer keeps its own data although farmer_copy claims the same npc_id.
        assertTrue(encode("farmer").contains("dialog.npc.farmer.name"));
        assertTrue(TYPES.getKeys().contains(loc("smith")));
    }

    @Test
    void reloadWithoutAFileDropsItsType(@TempDir Path extra) throws Exception {
        Path file = extra.resolve("data/society/villagers/baker.json");
        Files.createDirectories(file.getParent());
        // Only npc_id and name are given, so colour and has_invitation can be left out.
        Files.writeString(file, "{\"npc_id\": \"baker\", \"name\": \"dialog.npc.baker.name\"}");
        ModLoader.reload(LoaderTest.PACK, extra);
        // Holder taken while baker is loaded, then kept across the next reload.
        DynamicHolder<VillagerType> baker = TYPES.holder(loc("baker"));
        assertEquals("baker", baker.get().npcId());
        ModLoader.reload(LoaderTest.PACK);
        // The same holder reads the rebuilt map, so dropping the file unbinds it without a new
        // lookup.
        assertFalse(baker.isBound());
        assertEquals(List.of(loc("farmer"), loc("miner"), loc("smith")), List.copyOf(TYPES.getKeys()));
    }

    @Test
    void looksTypesUpByStackIdAndEntityType() {
        // A villager stack with no type gives an unbound holder instead of throwing.
        assertFalse(VillagerData.getVillagerData(new ItemStack(Items.VILLAGER.get()), "type").isBound());
        assertEquals("miner", VillagerData.getVillagerData(LoaderTest.typed(Items.VILLAGER, "miner"), "type").get().npcId());
        // The string form is the id as a quoted JSON string.
        assertEquals("smith", VillagerData.getVillagerData("\"society:smith\"").get().npcId());
        assertFalse(VillagerData.getVillagerData("").isBound());
        // The lookup matches the entity type's id to a loaded type's key; an unloaded id like
        // baker gives null.
        assertEquals("farmer", TYPES.getForEntity(new EntityType<>(loc("farmer"))).npcId());
        assertNull(TYPES.getForEntity(new EntityType<>(loc("baker"))));
    }
}
