// Stand-in for Minecraft's PoseStack (handed through rendering).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
