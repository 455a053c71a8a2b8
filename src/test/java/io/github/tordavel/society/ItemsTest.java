/*
 * Checks the mod's items against the test pack: the creative tab's contents and order, the names,
 * tooltips and stored data of typed stacks, the head armour material, and the models worn on the
 * head. worn builds a fresh humanoid model with the three given flags and asks the stack's client
 * extension for its armour model. The glasses and monocle tests use it to see which flags are
 * copied and that one model instance comes back on every call.
 */
package io.github.tordavel.society;

import static io.github.tordavel.society.LoaderTest.typed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.tordavel.society.item.InvitationItem;
import io.github.tordavel.society.item.VillagerItem;
import io.github.tordavel.society.item.model.CustomHatModel;
import io.github.tordavel.society.item.model.MonocleModel;
import io.github.tordavel.society.registry.ModElements.Items;
import io.github.tordavel.society.registry.ModElements.Tabs;
import io.github.tordavel.society.registry.NPCItemMaterial;
import io.github.tordavel.society.registry.SocietyItemTiers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem.Type;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    @BeforeAll
    static void start() throws Exception {
        LoaderTest.start();
    }

    /**
     * The display name text, as m_7626_ gives it for this stack.
     */
    static String name(ItemStack stack) {
        return stack.getItem().m_7626_(stack).getString();
    }

    static HumanoidModel<?> worn(RegistryObject<? extends Item> item, boolean young, boolean crouching, boolean riding) {
        HumanoidModel<?> original = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171164_));
        original.f_102610_ = young;
        original.f_102817_ = crouching;
        original.f_102609_ = riding;
        ItemStack stack = item.get().m_7968_();
        // The wearer is passed as null; the monocle's extension never reads it.
        return IClientItemExtensions.of(stack).getHumanoidArmorModel(null, stack, EquipmentSlot.HEAD, original);
    }

    @Test
    void tabOffersTheModsItemsInOrder() {
        CreativeModeTab tab = (CreativeModeTab) ModLoader.REGISTRIES.get("creative_mode_tab").get(Society.loc("tab"));
        assertEquals("Society", tab.title().getString());
        assertSame(Items.FACE_NOTE.get(), tab.icon().get().getItem());
        // Farmer has has_invitation false in VillagerTypesTest and gets no invitation; each of the
        // three loaded types gets a villager stack, in key order.
        assertEquals(List.of("Invitation from Miner", "Invitation from Smith", "Villager: Farmer", "Villager: Miner", "Villager: Smith",
                "Face Note", "Red Glasses", "Spiral Glasses", "Monocle"), ModLoader.showTab(Tabs.TAB_KEY).stream().map(ItemsTest::name).toList());
    }

    @Test
    void typedStacksNameTooltipAndData() {
        // Untyped stacks and stacks of an unloaded type both name the villager Unknown.
        assertEquals("Invitation from Unknown", name(new ItemStack(Items.INVITATION.get())));
        assertEquals("Villager: Unknown", name(typed(Items.VILLAGER, "baker")));
        ItemStack farmer = typed(Items.VILLAGER, "farmer");
        List<Component> lines = new ArrayList<>();
        // Both calls add to one list, so the single line left shows baker adds nothing and farmer
        // adds one.
        Items.VILLAGER.get().m_7373_(farmer, null, lines, null);
        Items.VILLAGER.get().m_7373_(typed(Items.VILLAGER, "baker"), null, lines, null);
        assertEquals(1, lines.size());
        assertEquals("info.society.villager_unlock_condition.farmer", lines.get(0).getString());
        // The line's style colour is expected to be gray.
        assertEquals("gray", lines.get(0).m_7383_().m_131135_().m_131274_());
        // setData and getData round-trip the value on a typed stack.
        VillagerItem.setData(farmer, 7);
        assertEquals(7, VillagerItem.getData(farmer));
        // The empty stack and a stack never given data both read 0 rather than failing.
        assertEquals(0, VillagerItem.getData(ItemStack.EMPTY));
        assertEquals(0, InvitationItem.getData(new ItemStack(Items.INVITATION.get())));
    }

    @Test
    void headArmourSlotAndMaterial() {
        for (RegistryObject<? extends Item> item : List.of(Items.RED_GLASSES, Items.SPIRAL_GLASSES, Items.MONOCLE)) {
            assertEquals(EquipmentSlot.HEAD, item.get().getEquipmentSlot(item.get().m_7968_()));
        }
        NPCItemMaterial material = SocietyItemTiers.MONOCLE;
        // Compared as one list so a mismatch shows all six values at once; m_6082_ gives
        // society:monocle.
        assertEquals(List.of(110, 0, 10, 0.0F, 0.0F, "society:monocle"), List.of(material.m_266425_(Type.HELMET), material.m_7366_(Type.HELMET),
                material.m_6646_(), material.m_6651_(), material.m_6649_(), material.m_6082_()));
        assertSame(SoundEvents.f_11986_, material.m_7344_());
        // m_6230_ must hand back the same object on repeated calls.
        assertSame(material.m_6230_(), material.m_6230_());
    }

    @Test
    void glassesShareOneShrunkHatModel() {
        for (RegistryObject<? extends Item> glasses : List.of(Items.RED_GLASSES, Items.SPIRAL_GLASSES)) {
            // Called with young and crouching set; the second call below flips all three flags.
            HumanoidModel<?> model = worn(glasses, true, true, false);
            assertInstanceOf(CustomHatModel.class, model);
            // f_102808_ and f_102809_ are the parts left set in f_104207_, each scaled 0.9 on all
            // three axes.
            for (ModelPart part : List.of(model.f_102808_, model.f_102809_)) {
                assertTrue(part.f_104207_);
                assertEquals(List.of(0.9F, 0.9F, 0.9F), List.of(part.f_233553_, part.f_233554_, part.f_233555_));
            }
            // These parts stay unset in f_104207_, as m_8009_(false) leaves the standard parts.
            assertFalse(model.body.f_104207_ || model.rightArm.f_104207_ || model.leftLeg.f_104207_);
            assertTrue(model.f_102610_ && model.f_102817_ && !model.f_102609_);
            // Both glasses share one instance, and the same object comes back with the new flags
            // copied over the old ones.
            assertSame(model, worn(glasses, false, false, true));
            assertTrue(!model.f_102610_ && !model.f_102817_ && model.f_102609_);
        }
    }

    @Test
    void monocleFollowsTheHeadAndDrawsAlone() {
        // The monocle's extension returns the shared MonocleModel.INSTANCE and copies only the
        // flags from the original.
        HumanoidModel<?> model = worn(Items.MONOCLE, false, true, false);
        assertSame(MonocleModel.INSTANCE, model);
        assertTrue(model.f_102817_);
        // Head pose is changed after worn so the test can see that rendering reads it at draw
        // time.
        model.f_102808_.xRot = 0.5F;
        model.f_102808_.y = 2.0F;
        List<ModelPart> drawn = new ArrayList<>();
        model.m_7695_(null, drawn::add, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        // Exactly two parts are drawn, and the first carries the head's xRot 0.5 and y 2.0, so it
        // follows the head.
        assertEquals(2, drawn.size());
        assertEquals(List.of(0.5F, 2.0F), List.of(drawn.get(0).xRot, drawn.get(0).y));
        // None of the seven standard parts is drawn, though the monocle follows the head.
        assertTrue(Collections.disjoint(drawn, List.of(model.f_102808_, model.f_102809_, model.body, model.rightArm, model.leftArm, model.rightLeg, model.leftLeg)));
    }
}
