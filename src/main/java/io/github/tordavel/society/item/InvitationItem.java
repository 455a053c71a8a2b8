/*
 * Invitation item whose stacks store a villager type id in a "type" subtag. That id drives the
 * display name, and creative tabs are filled only with types that offer an invitation. The static
 * helpers read and write the subtag, which can also hold an integer "data" value next to the id.
 */
package io.github.tordavel.society.item;

import dev.shadowsoffire.placebo.reload.DynamicHolder;
import dev.shadowsoffire.placebo.tabs.ITabFiller;

import io.github.tordavel.society.data.VillagerType;
import io.github.tordavel.society.data.VillagerTypeRegistry;
import io.github.tordavel.society.util.VillagerData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class InvitationItem extends Item implements ITabFiller {
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String DATA = "data";

    public InvitationItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void fillItemCategory(CreativeModeTab tab, CreativeModeTab.Output output) {
        // Sorting the keys keeps the tab order stable. A stack is built for every key but added
        // only when its type has an invitation.
        VillagerTypeRegistry.INSTANCE.getKeys().stream().sorted().forEach(key -> {
            ItemStack s = new ItemStack(this);
            if (VillagerTypeRegistry.INSTANCE.holder(key).get().hasInvitation()) {
                setVillagerType(s, key);
                output.m_246342_(s);
            }
        });
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        DynamicHolder<VillagerType> type = VillagerData.getVillagerData(pStack, TYPE);
        // The type name is passed as an argument into this item's translation. The unknown-item
        // text stands in when the holder is unbound.
        Component typeName;
        if (!type.isBound())
            typeName = Component.m_237115_("item.society.unknown_item");
        else
            typeName = type.get().name();

        return Component.m_237110_(m_5671_(pStack), typeName);
    }

    public static void setVillagerType(ItemStack stack, ResourceLocation resourceLocation) {
        // Removing the whole subtag first also drops any earlier data value, so a retyped stack
        // reads 0 from getData.
        stack.m_41749_(TYPE);
        stack.m_41698_(TYPE).m_128359_(ID, resourceLocation.toString());
    }

    public static int getData(ItemStack stack) {
        CompoundTag tag = stack.m_41737_(TYPE);
        // Returns 0 for an empty stack, for a stack with no type subtag, or for a subtag without a
        // data entry.
        return !stack.m_41619_() && tag != null ? tag.m_128451_(DATA) : 0;
    }

    public static void setData(ItemStack stack, int data) {
        stack.m_41698_(TYPE).m_128405_(DATA, data);
    }
}
