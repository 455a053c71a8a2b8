/*
 * Client-side setup on the mod event bus. It binds the friendship menu type to its screen and
 * prepares the item models that vary by villager type. For both the invitation and the villager
 * item, a RegisterAdditional handler registers every matching JSON model found in resources. A
 * ModifyBakingResult handler then wraps the item's inventory model in InvitationModel or
 * VillagerModel, whose resolve looks up those registered models by the same path form.
 */
package io.github.tordavel.society.events;

import io.github.tordavel.society.Society;
import io.github.tordavel.society.client.InvitationModel;
import io.github.tordavel.society.client.VillagerModel;
import io.github.tordavel.society.registry.ModElements;
import io.github.tordavel.society.screen.FriendshipMenu;
import io.github.tordavel.society.screen.FriendshipScreen;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "society", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the screen binding to the main thread instead of running it inside
        // the event handler.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(ModElements.Menus.FRIENDSHIP_MENU.get(), (FriendshipMenu menu, Inventory inventory, Component title) -> new FriendshipScreen(menu, inventory, title));
        });
    }

    @SubscribeEvent
    public static void addInvitationModel(ModelEvent.RegisterAdditional e) {
        // Keeps only resources in the society namespace whose m_135815_ contains /invitation/ and
        // ends in .json.
        Set<ResourceLocation> locs = Minecraft.m_91087_().m_91098_().m_214159_("models", loc -> "society".equals(loc.m_135827_()) && loc.m_135815_().contains("/invitation/") && loc.m_135815_().endsWith(".json")).keySet();
        for (ResourceLocation location : locs) {
            // Strips the models/ prefix and the .json suffix. For example,
            // models/item/invitation/farmer.json becomes item/invitation/farmer, the same form
            // InvitationModel.resolve builds from a type id.
            String path = location.m_135815_().substring("models/".length(), location.m_135815_().length() - ".json".length());
            e.register(Society.loc(path));
        }
    }

    @SubscribeEvent
    public static void replaceInvitationModel(ModelEvent.ModifyBakingResult e) {
        // The inventory variant of the invitation item's model gets wrapped.
        ModelResourceLocation key = new ModelResourceLocation(Society.loc("invitation"), "inventory");

        BakedModel oldModel = e.getModels().get(key);
        // When there is no inventory model, nothing is wrapped and stacks render without per-type
        // models.
        if (oldModel != null) {
            e.getModels().put(key, new InvitationModel(oldModel, e.getModelBakery()));
        }
    }

    @SubscribeEvent
    public static void addVillagerModel(ModelEvent.RegisterAdditional e) {
        // Same scan as for invitations, but for /villager/. For example,
        // models/item/villager/farmer.json registers item/villager/farmer for
        // VillagerModel.resolve.
        Set<ResourceLocation> locs = Minecraft.m_91087_().m_91098_().m_214159_("models", loc -> "society".equals(loc.m_135827_()) && loc.m_135815_().contains("/villager/") && loc.m_135815_().endsWith(".json")).keySet();
        for (ResourceLocation location : locs) {
            String path = location.m_135815_().substring("models/".length(), location.m_135815_().length() - ".json".length());
            e.register(Society.loc(path));
        }
    }

    @SubscribeEvent
    public static void replaceVillagerModel(ModelEvent.ModifyBakingResult e) {
        // Looks up the villager item's inventory variant. It is wrapped only when it exists in the
        // baked models.
        ModelResourceLocation key = new ModelResourceLocation(Society.loc("villager"), "inventory");

        BakedModel oldModel = e.getModels().get(key);
        if (oldModel != null) {
            e.getModels().put(key, new VillagerModel(oldModel, e.getModelBakery()));
        }
    }
}
