// Stand-in for Minecraft's ComponentContents: what a component holds.
package net.minecraft.network.chat;

public interface ComponentContents {
}
