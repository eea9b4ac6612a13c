// Stand-in for Minecraft's DamageSources: the arrow damage that projectiles deal.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    public static final ResourceLocation ARROW = new ResourceLocation("arrow");
    private final RegistryAccess registries;

    public DamageSources(RegistryAccess registries) {
        this.registries = registries;
    }

    public DamageSource m_269418_(AbstractArrow arrow, Entity owner) {
        // Fetches the registry each call; Minecraft fetches it once on construction.
        return new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ARROW)), arrow, owner);
    }
}
