/*
 * Opens the friendship menu when the item is used. The player's stored npcData compound is sent
 * along, so the server menu and the client screen both start from the same tag. The held stack is
 * returned and never consumed.
 */
package io.github.tordavel.society.item;

import dev.latvian.mods.kubejs.core.WithPersistentData;

import io.github.tordavel.society.screen.FriendshipMenu;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class FaceNote extends Item {
    public FaceNote(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand pUsedHand) {
        // Played before the side check, so it runs on both client and server.
        player.m_5496_(SoundEvents.f_11713_, 1.0F, 1.0F);

        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            CompoundTag npcData = new CompoundTag();

            // Without KubeJS persistent data the menu receives an empty tag.
            if (player instanceof WithPersistentData persistentPlayer) {
                CompoundTag data = persistentPlayer.kjs$getPersistentData();
                npcData = data.m_128469_("npcData");
            }

            // This effectively final copy is needed because both lambdas below capture it.
            CompoundTag finalNpcData = npcData;
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((id, inventory, nPlayer) -> new FriendshipMenu(id, inventory, finalNpcData),
                    Component.m_237115_("menu.society.friendship_menu")), buf -> buf.m_130079_(finalNpcData));
        }

        return InteractionResultHolder.m_19092_(player.m_21120_(pUsedHand), level.m_5776_());
    }
}
