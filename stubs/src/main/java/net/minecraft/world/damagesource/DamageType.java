// Stand-in for Minecraft's DamageType: known by its id.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public record DamageType(ResourceLocation id) {
}
