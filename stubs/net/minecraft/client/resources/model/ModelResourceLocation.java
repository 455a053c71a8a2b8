// Stand-in for Minecraft's ModelResourceLocation: a model id with a variant, which takes part in equality.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation id, String variant) {
        super(id.m_135827_(), id.m_135815_());
        this.variant = variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
