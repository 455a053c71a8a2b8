// Stand-in for Minecraft's ServerPlayer: the server's view of a player, which in a pack with KubeJS carries persistent data.
package net.minecraft.server.level;

import dev.latvian.mods.kubejs.core.WithPersistentData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements WithPersistentData {
    private final CompoundTag persistentData = new CompoundTag();

    @Override
    public CompoundTag kjs$getPersistentData() {
        return persistentData;
    }
}
