// Stand-in for KubeJS's WithPersistentData: an entity that carries a persistent data compound.
package dev.latvian.mods.kubejs.core;

import net.minecraft.nbt.CompoundTag;

public interface WithPersistentData {
    CompoundTag kjs$getPersistentData();
}
