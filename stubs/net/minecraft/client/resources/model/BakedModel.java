// Stand-in for Minecraft's BakedModel: a model ready to draw; by default it has no quads and the plain overrides.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Gives every method a default, such as no quads and a null sprite and transforms, where
 * Minecraft's interface leaves them abstract.
 */
public interface BakedModel {
    default List<BakedQuad> m_213637_(BlockState state, Direction direction, RandomSource random) {
        return List.of();
    }

    default boolean m_7541_() {
        return true;
    }

    default boolean m_7539_() {
        return false;
    }

    default boolean m_7547_() {
        return false;
    }

    default boolean m_7521_() {
        return false;
    }

    default TextureAtlasSprite m_6160_() {
        return null;
    }

    default ItemTransforms m_7442_() {
        return null;
    }

    default ItemOverrides m_7343_() {
        return ItemOverrides.EMPTY;
    }
}
