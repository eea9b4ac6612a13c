// Stand-in for Minecraft's RenderType: only the texture that a buffer is drawn with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
}
