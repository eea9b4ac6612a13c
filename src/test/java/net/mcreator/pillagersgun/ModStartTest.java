/*
 * Starts the loader on the dedicated-server side. It checks that the mod is listed as loaded and
 * that each of the six items, three entity types and one sound can be found in its Forge registry.
 * Each entry must be stored under pillagers_gun with the given path, as the same object its
 * RegistryObject handle returns.
 */
package net.mcreator.pillagersgun;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.pillagersgun.init.PillagersGunModItems;
import net.mcreator.pillagersgun.init.PillagersGunModSounds;
import net.mcreator.pillagersgun.procedures.EntityRegisterProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class ModStartTest {
    @Test
    void theLoaderStartsTheModAndItsEntriesStandInTheRegistries() throws Exception {
        ModLoader.start(Dist.DEDICATED_SERVER);
        assertTrue(ModList.get().isLoaded(PillagersGunMod.MODID));
        // Map.of accepts at most ten pairs, which is room for the six items.
        assertRegistered(ForgeRegistries.ITEMS, Map.of("pistol", PillagersGunModItems.PISTOL, "shotgun", PillagersGunModItems.SHOTGUN,
                "assault_rifle", PillagersGunModItems.ASSAULT_RIFLE, "pistol_ammo", PillagersGunModItems.PISTOL_AMMO,
                "shotgun_ammo", PillagersGunModItems.SHOTGUN_AMMO, "assault_rifle_ammo", PillagersGunModItems.ASSAULT_RIFLE_AMMO));
        assertRegistered(ForgeRegistries.ENTITY_TYPES, Map.of("pistol_ammo", EntityRegisterProcedure.PISTOL_AMMO,
                "shotgun_ammo", EntityRegisterProcedure.SHOTGUN_AMMO, "assault_rifle_ammo", EntityRegisterProcedure.ASSAULT_RIFLE_AMMO));
        assertRegistered(ForgeRegistries.SOUND_EVENTS, Map.of("bullet_hit_body", PillagersGunModSounds.BULLET_HIT_BODY));
    }

    /**
     * assertSame compares identity, so an equal but separate instance under the name fails too;
     * the entry name becomes the failure message.
     */
    private static <V> void assertRegistered(IForgeRegistry<V> registry, Map<String, RegistryObject<? extends V>> entries) {
        entries.forEach((name, entry) -> assertSame(entry.get(), registry.getValue(new ResourceLocation(PillagersGunMod.MODID, name)), name));
    }
}
