// Stand-in for Minecraft's RegistryAccess: only damage types, the built-in minecraft:arrow and each
// data/<namespace>/damage_type/<path>.json on the classpath.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
    /**
     * Builds a new DamageType on each lookup, where Minecraft returns one shared entry per id.
     */
    private final Registry<DamageType> damageTypes = new Registry<>(id -> id.equals(DamageSources.ARROW)
            || RegistryAccess.class.getClassLoader().getResource("data/" + id.namespace() + "/damage_type/" + id.path() + ".json") != null
            ? new DamageType(id) : null);

    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        if (!key.equals(Registries.f_268580_))
            throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<E>) damageTypes;
    }
}
