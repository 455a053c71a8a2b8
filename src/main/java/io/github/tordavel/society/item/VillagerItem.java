/*
 * Villager item that records a villager type id in a "type" subtag. That id names the stack and
 * adds an unlock hint to its tooltip. Creative tabs receive one stack per registered type, in
 * sorted key order, with no filtering. The static helpers manage the id and an optional integer
 * "data" entry in the same subtag.
 */
package io.github.tordavel.society.item;

import dev.shadowsoffire.placebo.reload.DynamicHolder;
import dev.shadowsoffire.placebo.tabs.ITabFiller;

import io.github.tordavel.society.data.VillagerType;
import io.github.tordavel.society.data.VillagerTypeRegistry;
import io.github.tordavel.society.util.VillagerData;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class VillagerItem extends Item implements ITabFiller {
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String DATA = "data";

    public VillagerItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void fillItemCategory(CreativeModeTab tab, CreativeModeTab.Output output) {
        // Unlike the invitation item, every registered key gets a stack here.
        VillagerTypeRegistry.INSTANCE.getKeys().stream().sorted().forEach(k -> {
            ItemStack s = new ItemStack(this);
            setVillagerType(s, k);
            output.m_246342_(s);
        });
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        DynamicHolder<VillagerType> type = VillagerData.getVillagerData(pStack, TYPE);
        // An unbound holder shows the unknown-item text in place of the type name inside this
        // item's translated name.
        Component typeName;
        if (!type.isBound())
            typeName = Component.m_237115_("item.society.unknown_item");
        else
            typeName = type.get().name();

        return Component.m_237110_(m_5671_(pStack), typeName);
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> list, TooltipFlag pFlag) {
        DynamicHolder<VillagerType> type = VillagerData.getVillagerData(pStack, TYPE);
        if (type.isBound()) {
            // The translation key is built from the type's npcId, so each bound type needs a
            // matching entry; the hint is shown in gray.
            list.add(Component.m_237115_("info.society.villager_unlock_condition." + type.get().npcId()).m_130940_(ChatFormatting.GRAY));
        }
    }

    public static void setVillagerType(ItemStack stack, ResourceLocation resourceLocation) {
        // Clearing the subtag before writing the id discards any stored data value, resetting it
        // to 0.
        stack.m_41749_(TYPE);
        stack.m_41698_(TYPE).m_128359_(ID, resourceLocation.toString());
    }

    public static int getData(ItemStack stack) {
        CompoundTag tag = stack.m_41737_(TYPE);
        // An empty stack or a missing subtag yields 0, as does a subtag without a data entry.
        return !stack.m_41619_() && tag != null ? tag.m_128451_(DATA) : 0;
    }

    public static void setData(ItemStack stack, int data) {
        // Creates the subtag if it is absent and keeps any existing id.
        stack.m_41698_(TYPE).m_128405_(DATA, data);
    }
}
