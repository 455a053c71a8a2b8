// Stand-in for Forge's NetworkHooks: opens a menu on the server and its screen on this machine's client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        // Always id 1; Forge takes the player's next id and keeps the menu as its open one.
        int containerId = 1;
        AbstractContainerMenu menu = provider.createMenu(containerId, player.inventory, player);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        Minecraft client = Minecraft.m_91087_();
        Inventory inventory = client.player.inventory;
        client.setScreen(MenuScreens.create(menu.menuType.create(containerId, inventory, buf), inventory, provider.getDisplayName()));
    }
}
