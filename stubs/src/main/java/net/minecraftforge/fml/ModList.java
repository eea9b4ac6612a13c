// Stand-in for Forge's ModList: the mods that the loader found and those the host says are loaded.
package net.minecraftforge.fml;

import java.util.Set;

public class ModList {
    public static ModList current = new ModList(Set.of());
    private final Set<String> loaded;

    public ModList(Set<String> loaded) {
        this.loaded = loaded;
    }

    public static ModList get() {
        return current;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
