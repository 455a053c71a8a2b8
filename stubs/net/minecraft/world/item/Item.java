// Stand-in for Minecraft's Item with Forge's additions: knows its registry name once registered, and its client extensions once made.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item {
    public ResourceLocation registryName;
    private IClientItemExtensions renderProperties = IClientItemExtensions.DEFAULT;

    public Item(Properties properties) {
        initializeClient(extensions -> this.renderProperties = extensions);
    }

    public IClientItemExtensions getRenderPropertiesInternal() {
        return renderProperties;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5671_(stack));
    }

    public String m_5671_(ItemStack stack) {
        // A slash in the path stays as is, and an unregistered item throws NullPointerException;
        // Minecraft turns slashes into dots and names an unregistered item unregistered_sadface.
        return "item." + registryName.m_135827_() + "." + registryName.m_135815_();
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return null;
    }

    public static class Properties {
        public Properties m_41487_(int maxStackSize) {
            return this;
        }
    }
}
