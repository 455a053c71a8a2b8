/*
 * Draws a client-side panel listing each villager type the player has friendship with, read from
 * the menu's npc data tag. Rendering centres the panel and draws its background from a 512 by 256
 * texture sheet. It then walks the registry's types in order and draws a row of icon, translated
 * name and five hearts for every type whose friendship is above zero. Rows stack 14 pixels apart,
 * so types with no friendship leave no gap.
 */
package io.github.tordavel.society.screen;

import io.github.tordavel.society.Society;
import io.github.tordavel.society.data.VillagerType;
import io.github.tordavel.society.data.VillagerTypeRegistry;
import io.github.tordavel.society.registry.ModElements;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FriendshipScreen extends AbstractContainerScreen<FriendshipMenu> {
    /**
     * The same sheet supplies both the panel background at its origin and the heart icons further
     * to the right.
     */
    private static final ResourceLocation GUI_LOCATION = Society.loc("textures/gui/friendship_screen.png");
    private static final int TEXTURE_WIDTH = 512;
    private static final int TEXTURE_HEIGHT = 256;
    private static final int LABEL_Y = 6;
    private static final int NUMBER_OF_SHOP_BUTTONS = 8;
    private static final int SHOP_BUTTON_HEIGHT = 20;
    private static final int SHOP_BUTTON_WIDTH = 133;
    private static final int SCROLLER_HEIGHT = 27;
    private static final int SCROLLER_WIDTH = 6;
    private static final int SCROLL_BAR_HEIGHT = 160;
    private static final int SCROLL_BAR_TOP_POS_Y = 18;
    private static final int SCROLL_BAR_START_X = 162;
    private static final int INDICATOR_ICON_SIZE = 7;
    /**
     * Filled hearts start at u 128 and empty hearts at u 135, one icon width over.
     */
    private static final int INDICATOR_ICONS_START_X = 128;
    private static final Component SHOP_LABEL = Component.m_237115_("gui.society_trading.shop_selector.title");
    private int shopItem;
    int scrollOff;
    private boolean isDragging;

    public FriendshipScreen(FriendshipMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // These two values size the panel; both render methods centre it with them, and the
        // background blit copies exactly this area.
        f_97726_ = 128;
        f_97727_ = 161;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Centring example: with a width of 400, the panel's left edge is (400 - 128) / 2 = 136.
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        pGuiGraphics.m_280398_(GUI_LOCATION, i, j, 0, 0.0F, 0.0F, f_97726_, f_97727_, TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        // The rows start 5 pixels below the panel top and 4 pixels right of its left edge.
        int yStart = j + 4 + 1;
        int xStart = i + 4;
        // Starts at 2 and grows by 14 for each drawn row, so the first row sits at startY + 2 and
        // the second at startY + 16.
        int offset = 2;
        for(VillagerType type : VillagerTypeRegistry.INSTANCE.getValues()){
            int startY = yStart + 5;
            // Each type's entry is a nested tag keyed by its npc id, holding an integer under
            // "friendship"; only values above zero produce a row.
            double friendship = this.f_97732_.getNpcData().m_128469_(type.npcId()).m_128451_("friendship");
            if(friendship > 0) {
                ItemStack villagerStack = ModElements.Items.VILLAGER.get().m_7968_();
                // The tag written here is the "society:" prefix plus the npc id under type/id, the
                // same layout that VillagerData.getVillagerData(stack, "type") parses back.
                villagerStack.m_41698_("type").m_128359_("id", "society:" + type.npcId());
                pGuiGraphics.m_280614_(f_96547_, Component.m_237115_("dialog.npc." + type.npcId() + ".name"), xStart + 20, startY + 4 + offset, 4210752, false);
                pGuiGraphics.m_280203_(villagerStack, xStart, startY + offset);

                // Every 100 points earns a heart: 250 gives 2 full and 3 empty hearts, and
                // anything from 500 up shows all five full because only five are drawn.
                double hearts = Math.floor(friendship / 100);
                boolean empty = false;
                // Hearts beyond the earned count use the empty heart texture
                for(int i1 = 0; i1 < 5; i1++) {
                    empty = i1 + 1> hearts;
                    // Hearts sit 8 pixels apart, starting 82 pixels right of the row's left edge,
                    // which leaves one pixel between each 7-pixel icon.
                    pGuiGraphics.m_280398_(GUI_LOCATION, xStart + (82 + (i1 * 8)), startY + 5 + offset, 0, empty ? INDICATOR_ICONS_START_X + INDICATOR_ICON_SIZE : INDICATOR_ICONS_START_X, 0, INDICATOR_ICON_SIZE, INDICATOR_ICON_SIZE, TEXTURE_WIDTH, TEXTURE_HEIGHT);
                }
                offset += 14;
            }
        }

        // Called after the rows, so whatever it draws sits above them.
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
