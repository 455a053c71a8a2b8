/*
 * A container menu with no slots of its own that carries a CompoundTag of npc data from where it
 * is opened to the screen that reads it. The two-argument constructor fills in an empty tag, so a
 * menu built that way still has a non-null tag for getNpcData.
 */
package io.github.tordavel.society.screen;

import io.github.tordavel.society.registry.ModElements;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class FriendshipMenu extends AbstractContainerMenu {

    private final Player player;
    private final CompoundTag npcData;
    public FriendshipMenu(int pContainerId, Inventory pPlayerInventory) {
        this(pContainerId, pPlayerInventory, new CompoundTag());
    }
    public FriendshipMenu(int pContainerId, Inventory pPlayerInventory, CompoundTag npcData) {
        // Resolves the registered menu type, so a menu can only be built after registration has
        // completed.
        super(ModElements.Menus.FRIENDSHIP_MENU.get(), pContainerId);
        this.player = pPlayerInventory.f_35978_;
        this.npcData = npcData;
        m_38946_();
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return null;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return true;
    }

    public CompoundTag getNpcData() {
        // Returns the stored tag itself, so changes made through this reference affect the menu's
        // data.
        return this.npcData;
    }
}
