/*
 * Describes a villager type loaded from data: the NPC id it applies to, a styled display name, and
 * whether it has an invitation. The hand-written codec converts between this record and a JSON
 * object with npc_id, name, color and has_invitation. It goes through JsonOps whatever DynamicOps
 * the caller uses. The registry runs validate on each loaded entry before indexing it by npcId.
 */
package io.github.tordavel.society.data;

import com.google.common.base.Preconditions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

import dev.shadowsoffire.placebo.codec.CodecProvider;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public record VillagerType(String npcId, MutableComponent name, boolean hasInvitation) implements CodecProvider<VillagerType> {

    public static final Codec<VillagerType> CODEC = new VillagerTypeCodec();

    /**
     * Copies the fields into a new record. The MutableComponent is the same instance, so restyling
     * one copy's name also affects the other.
     */
    public VillagerType(VillagerType other) {
        this(other.npcId, other.name, other.hasInvitation);
    }

    /**
     * Reads an int through the name style's m_131135_ value, which validate requires to be
     * non-null.
     */
    public int getColor() {
        return this.name.m_7383_().m_131135_().m_131265_();
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message at the first
     * missing value. The method returns this so the call can be chained.
     */
    public VillagerType validate(ResourceLocation key) {
        Preconditions.checkNotNull(npcId, "Invalid villager npcId id!");
        Preconditions.checkNotNull(name, "Invalid villager name!");
        Preconditions.checkNotNull(name.m_7383_().m_131135_(), "Invalid entity name color!");
        return this;
    }

    @Override
    public Codec<? extends VillagerType> getCodec() {
        return CODEC;
    }

    public static class VillagerTypeCodec implements Codec<VillagerType> {

        @Override
        public <T> DataResult<T> encode(VillagerType input, DynamicOps<T> ops, T prefix) {
            JsonObject obj = new JsonObject();
            obj.addProperty("npc_id", input.npcId);
            // Assumes the name's contents are TranslatableContents, as decode builds them. Any
            // other contents type makes this cast throw ClassCastException.
            obj.addProperty("name", ((TranslatableContents)input.name.m_214077_()).m_237508_());
            obj.addProperty("color", input.name.m_7383_().m_131135_().m_131274_());
            obj.addProperty("has_invitation", input.hasInvitation);
            // The JSON object is built first and then converted into the caller's format, so the
            // codec works with any DynamicOps.
            return DataResult.success(JsonOps.INSTANCE.convertTo(ops, obj));
        }

        @Override
        public <T> DataResult<Pair<VillagerType, T>> decode(DynamicOps<T> ops, T input) {
            // Input that is not a JSON object fails in getAsJsonObject with an exception rather
            // than an error DataResult.
            JsonObject obj = ops.convertTo(JsonOps.INSTANCE, input).getAsJsonObject();
            String npcId = GsonHelper.m_13906_(obj, "npc_id");
            MutableComponent name = Component.m_237115_(GsonHelper.m_13906_(obj, "name"));
            // Without a color key, the name is styled with ChatFormatting.WHITE instead.
            if (obj.has("color")) {
                String colorStr = GsonHelper.m_13906_(obj, "color");
                TextColor color = TextColor.m_131268_(colorStr);
                name = name.m_130948_(Style.f_131099_.m_131148_(color));
            } else {
                name.m_130948_(Style.f_131099_.m_131140_(ChatFormatting.WHITE));
            }
            // Defaults to true, so JSON without has_invitation still gives a type with an
            // invitation.
            boolean hasInvitation = true;
            if (obj.has("has_invitation")) {
                hasInvitation = GsonHelper.m_13912_(obj, "has_invitation");
            }
            // The whole input is returned as the second element of the pair.
            return DataResult.success(Pair.of(new VillagerType(npcId, name, hasInvitation), input));
        }
    }
}
