// Stand-in for Minecraft's ItemStack: an item with its tag compound.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean m_41619_() {
        // Only a null item counts as empty; Minecraft's stacks are also empty when they hold air
        // or have a count of zero or less.
        return item == null;
    }

    public CompoundTag m_41737_(String key) {
        return tag != null && tag.get(key) instanceof CompoundTag element ? element : null;
    }

    public CompoundTag m_41698_(String key) {
        CompoundTag element = m_41737_(key);
        if (element == null) {
            element = new CompoundTag();
            if (tag == null) {
                tag = new CompoundTag();
            }
            tag.put(key, element);
        }
        return element;
    }

    public void m_41749_(String key) {
        if (tag != null) {
            tag.remove(key);
            if (tag.isEmpty()) {
                tag = null;
            }
        }
    }

    @Override
    public String toString() {
        return item == null ? "empty" : item.registryName + (tag == null ? "" : tag.toString());
    }
}
