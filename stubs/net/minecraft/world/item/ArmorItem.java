// Stand-in for Minecraft's ArmorItem: an item worn in the slot of its type.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
