// Stand-in for Minecraft's client: its resources, models, player and screen, and the drawing of an item stack.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Minecraft {
    public static Minecraft instance;
    public ResourceManager resourceManager;
    public final ModelManager modelManager = new ModelManager();
    public final EntityModelSet entityModels = new EntityModelSet();
    public final Player player = new Player();
    public Screen screen;

    public static Minecraft m_91087_() {
        return instance;
    }

    public ModelManager m_91304_() {
        return modelManager;
    }

    public ResourceManager m_91098_() {
        return resourceManager;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Every screen is sized at a fixed 427 by 240 here, where Minecraft uses the window's
        // scaled size, and a null screen throws here, unlike Minecraft.
        screen.init(427, 240);
    }

    public BakedModel itemModel(ItemStack stack) {
        BakedModel model = modelManager.getModel(new ModelResourceLocation(stack.getItem().registryName, "inventory"));
        return model.m_7343_().m_173464_(model, stack, null, player, 0);
    }
}
