// Stand-in for Minecraft's Registry: finds an entry by its key, and throws for a key it lacks.
package net.minecraft.core;

import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Function<ResourceLocation, T> lookup;

    public Registry(Function<ResourceLocation, T> lookup) {
        this.lookup = lookup;
    }

    public Holder<T> m_246971_(ResourceKey<T> key) {
        T value = lookup.apply(key.location());
        if (value == null)
            throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
        return new Holder<>(value);
    }
}
