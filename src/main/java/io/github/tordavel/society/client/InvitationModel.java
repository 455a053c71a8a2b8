/*
 * Wraps the invitation item's baked model so that each stack can be drawn with a model chosen from
 * its villager type. The constructor builds an ItemOverrides whose m_173464_ calls resolve, and
 * m_7343_ returns that object. Every other BakedModel method forwards to the wrapped model
 * unchanged. resolve reads the stack's "type" villager data and fetches the model
 * item/invitation/<id>, falling back to the wrapped model when the holder is unbound.
 */
package io.github.tordavel.society.client;

import dev.shadowsoffire.placebo.reload.DynamicHolder;

import io.github.tordavel.society.Society;
import io.github.tordavel.society.data.VillagerType;
import io.github.tordavel.society.util.VillagerData;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class InvitationModel implements BakedModel {

    /**
     * The model being replaced. It serves every delegated call and is the fallback when no
     * type-specific model applies.
     */
    private final BakedModel original;
    private final ItemOverrides overrides;

    public InvitationModel(BakedModel original, ModelBakery loader) {
        this.original = original;

        // Built once per wrapper and returned by m_7343_, so the per-stack choice is made each
        // time m_173464_ runs with a stack.
        this.overrides = new ItemOverrides() {
            @Override
            public BakedModel m_173464_(BakedModel original, ItemStack stack, @Nullable ClientLevel world, @Nullable LivingEntity entity, int seed) {
                BakedModel specific = InvitationModel.this.resolve(original, stack, world, entity, seed);
                // When resolve picked a different model, that model's own ItemOverrides run on the
                // same stack, so overrides defined in the type model still apply. A fallback
                // result is returned as is.
                return specific == original ? specific : specific.m_7343_().m_173464_(specific, stack, world, entity, seed);
            }
        };
    }

    // Override this to return a different model based on parameters
    public BakedModel resolve(BakedModel original, ItemStack stack, @Nullable ClientLevel world, @Nullable LivingEntity entity, int seed) {
        // The model is switched only when the stack's "type" entry holds a bound villager type.
        // For example, a type whose getId gives m_135815_ farmer selects item/invitation/farmer,
        // which ClientModEvents registers from models/item/invitation/farmer.json.
        DynamicHolder<VillagerType> type = VillagerData.getVillagerData(stack, "type");
        if (type.isBound()) {
            return Minecraft.m_91087_().m_91304_().getModel(Society.loc("item/invitation/"+type.getId().m_135815_()));
        }
        return original;
    }

    @Override
    public ItemOverrides m_7343_() {
        return this.overrides;
    }

    // Delegates for other overrides

    @Override
    @Deprecated
    public List<BakedQuad> m_213637_(BlockState pState, Direction pDirection, RandomSource pRandom) {
        return this.original.m_213637_(pState, pDirection, pRandom);
    }

    @Override
    public boolean m_7541_() {
        return this.original.m_7541_();
    }

    @Override
    public boolean m_7539_() {
        return this.original.m_7539_();
    }

    @Override
    public boolean m_7547_() {
        return this.original.m_7547_();
    }

    @Override
    public boolean m_7521_() {
        return this.original.m_7521_();
    }

    @Override
    @Deprecated
    public TextureAtlasSprite m_6160_() {
        return this.original.m_6160_();
    }

    @Override
    @Deprecated
    public ItemTransforms m_7442_() {
        return this.original.m_7442_();
    }
}
