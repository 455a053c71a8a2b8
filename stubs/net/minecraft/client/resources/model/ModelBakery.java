// Stand-in for Minecraft's ModelBakery (handed to the model wrappers, which keep nothing of it).
package net.minecraft.client.resources.model;

public class ModelBakery {
}
