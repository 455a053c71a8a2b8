/*
 * Checks what the client shows: the face note's friendship screen and the item model picked for a
 * typed stack. useFaceNote clears the shared client's screen and uses the note. It then renders
 * whatever screen opened and returns the draw calls as one string, or null when no screen opened,
 * so each test compares a whole render as text. The loader is started once for the class, before
 * the client is read.
 */
package io.github.tordavel.society;

import static io.github.tordavel.society.LoaderTest.typed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.github.tordavel.society.client.InvitationModel;
import io.github.tordavel.society.registry.ModElements.Items;
import io.github.tordavel.society.screen.FriendshipScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * The background blit that starts every render of the screen; with no friends it is the whole
     * output.
     */
    static final String PANEL = "blit society:textures/gui/friendship_screen.png 149,39 uv 0,0 128x161\n";
    static Minecraft client;

    @BeforeAll
    static void start() throws Exception {
        LoaderTest.start();
        client = Minecraft.m_91087_();
    }

    static String useFaceNote(ServerPlayer player, Level level) {
        // Cleared first so a screen left open by an earlier use can't pass for one this use
        // opened.
        client.screen = null;
        Items.FACE_NOTE.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // A null result tells the caller no screen opened, as on a client-side use.
        if (client.screen == null) {
            return null;
        }
        assertInstanceOf(FriendshipScreen.class, client.screen);
        GuiGraphics graphics = new GuiGraphics();
        client.screen.m_88315_(graphics, 0, 0, 0.0F);
        return String.join("\n", graphics.drawn) + "\n";
    }

    @Test
    void faceNoteShowsARowForEachFriend() {
        ServerPlayer player = new ServerPlayer();
        CompoundTag npcData = new CompoundTag();
        List<String> npcIds = List.of("farmer", "miner", "smith");
        // Miner at 0 gets no row. Farmer at 250 gets two icons from u 128 and three from u 135.
        // Smith at 600 gets all five from u 128. Rows step 14 pixels down and icons 8 pixels
        // right.
        int[] friendship = {250, 0, 600};
        for (int i = 0; i < 3; i++) {
            npcData.put(npcIds.get(i), new CompoundTag());
            npcData.m_128469_(npcIds.get(i)).m_128405_("friendship", friendship[i]);
        }
        player.kjs$getPersistentData().put("npcData", npcData);
        // %1$s stands for the repeated blit prefix, filled in by formatted below.
        assertEquals(PANEL + """
                text Farmer 173,55 #404040
                item society:villager{type={id=society:farmer}} 153,51
                %1$s235,56 uv 128,0 7x7
                %1$s243,56 uv 128,0 7x7
                %1$s251,56 uv 135,0 7x7
                %1$s259,56 uv 135,0 7x7
                %1$s267,56 uv 135,0 7x7
                text Smith 173,69 #404040
                item society:villager{type={id=society:smith}} 153,65
                %1$s235,70 uv 128,0 7x7
                %1$s243,70 uv 128,0 7x7
                %1$s251,70 uv 128,0 7x7
                %1$s259,70 uv 128,0 7x7
                %1$s267,70 uv 128,0 7x7
                """.formatted("blit society:textures/gui/friendship_screen.png "), useFaceNote(player, new Level(false)));
        // One use plays exactly one sound.
        assertEquals(List.of(SoundEvents.f_11713_), player.sounds);
    }

    @Test
    void clientSideUseOpensNothingAndNoDataShowsNoRow() {
        ServerPlayer player = new ServerPlayer();
        // A ClientLevel use opens no screen but still plays the sound.
        assertNull(useFaceNote(player, new ClientLevel()));
        assertEquals(List.of(SoundEvents.f_11713_), player.sounds);
        // A player with no npcData compound gets the panel and no rows.
        assertEquals(PANEL, useFaceNote(player, new Level(false)));
    }

    @Test
    void typedStacksAreDrawnWithTheirTypesModel() {
        BakedModel invitation = client.m_91304_().getModel(new ModelResourceLocation(Society.loc("invitation"), "inventory"));
        BakedModel villager = client.m_91304_().getModel(new ModelResourceLocation(Society.loc("villager"), "inventory"));
        assertInstanceOf(InvitationModel.class, invitation);
        // A stack of a loaded type is drawn with the model society:item/<item>/<type>.
        assertEquals("society:item/invitation/farmer", client.itemModel(typed(Items.INVITATION, "farmer")).toString());
        assertEquals("society:item/villager/farmer", client.itemModel(typed(Items.VILLAGER, "farmer")).toString());
        // An untyped stack, or one whose type, like baker, isn't loaded, falls back to the item's
        // own inventory model.
        assertSame(invitation, client.itemModel(new ItemStack(Items.INVITATION.get())));
        assertSame(villager, client.itemModel(typed(Items.VILLAGER, "baker")));
        // Miner is a loaded type, yet its villager stack expects ModelManager.MISSING rather than
        // the fallback.
        assertSame(ModelManager.MISSING, client.itemModel(typed(Items.VILLAGER, "miner")));
    }
}
