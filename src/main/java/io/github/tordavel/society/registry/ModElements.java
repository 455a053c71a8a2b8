/*
 * Registers the mod's items, one menu type and a creative tab through a single DeferredHelper
 * bound to the "society" namespace, grouping each kind in a nested holder class. Each field passes
 * a supplier, so the objects are built when the helper's registration runs, not when the field is
 * first read. The outer bootstrap calls each nested empty bootstrap, which forces that class to
 * initialise and so runs its field initialisers, queuing every registration. It has to run before
 * the registries are populated, or the RegistryObjects are never bound.
 */
package io.github.tordavel.society.registry;

import dev.shadowsoffire.placebo.menu.MenuUtil;
import dev.shadowsoffire.placebo.registry.DeferredHelper;

import io.github.tordavel.society.Society;
import io.github.tordavel.society.item.FaceNote;
import io.github.tordavel.society.item.InvitationItem;
import io.github.tordavel.society.item.MonocleItem;
import io.github.tordavel.society.item.RedGlassesItem;
import io.github.tordavel.society.item.SpiralGlassesItem;
import io.github.tordavel.society.item.VillagerItem;
import io.github.tordavel.society.screen.FriendshipMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ModElements {
    /**
     * Shared by all three nested classes, so every entry lands under the same namespace.
     */
    private static final DeferredHelper R = DeferredHelper.create("society");

    public static class Items {
        public static final RegistryObject<InvitationItem> INVITATION = R.item("invitation", () -> new InvitationItem(new Item.Properties().m_41487_(1)));
        public static final RegistryObject<VillagerItem> VILLAGER = R.item("villager", () -> new VillagerItem(new Item.Properties().m_41487_(1)));
        public static final RegistryObject<FaceNote> FACE_NOTE = R.item("face_note", () -> new FaceNote(new Item.Properties().m_41487_(1)));
        public static final RegistryObject<RedGlassesItem> RED_GLASSES = R.item("red_glasses", () -> new RedGlassesItem(new Item.Properties()));
        public static final RegistryObject<SpiralGlassesItem> SPIRAL_GLASSES = R.item("spiral_glasses", () -> new SpiralGlassesItem(new Item.Properties()));
        public static final RegistryObject<MonocleItem> MONOCLE = R.item("monocle", () -> new MonocleItem(new Item.Properties()));



        /**
         * Empty on purpose: calling it loads Items, and that is what queues the six item
         * registrations.
         */
        private static void bootstrap() {
        }

    }
    public static class Menus {
        /**
         * The factory passes the CompoundTag produced by the third argument's m_130260_() into the
         * menu, so a menu built from extra data carries that tag as its npc data.
         */
        public static final RegistryObject<MenuType<FriendshipMenu>> FRIENDSHIP_MENU = R.menu("friendship_menu", () -> MenuUtil.bufType(
                (windowId, playerInventory, data) -> new FriendshipMenu(windowId, playerInventory, data.m_130260_())));


        private static void bootstrap() {
        }
    }

    public static class Tabs {
        public static final ResourceKey<CreativeModeTab> TAB_KEY = ResourceKey.m_135785_(Registries.f_279569_, Society.loc("tab"));
        /**
         * The icon supplier reads Items.FACE_NOTE lazily, so it only works once that item has been
         * registered.
         */
        public static final RegistryObject<CreativeModeTab> TAB = R.tab("tab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.society")).m_257737_(() -> Items.FACE_NOTE.get().m_7968_()).m_257652_());


        private static void bootstrap() {
        }
    }


    /**
     * Triggers the three nested class initialisations in turn; a second call adds nothing, because
     * each class initialises only once.
     */
    public static void bootstrap() {
        Items.bootstrap();
        Menus.bootstrap();
        Tabs.bootstrap();
    }
}
