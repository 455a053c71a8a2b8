// Stand-in for Minecraft's EquipmentSlot: the armour slot the mod uses, with its index.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    HEAD(3);

    private final int index;

    EquipmentSlot(int index) {
        this.index = index;
    }

    public int m_20749_() {
        return index;
    }
}
