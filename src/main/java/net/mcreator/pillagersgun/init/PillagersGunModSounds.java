/*
 * Registers the only sound event, bullet_hit_body. Its registry name and its own location are both
 * pillagers_gun:bullet_hit_body, which is the location BulletTest expects a hit to play.
 */
package net.mcreator.pillagersgun.init;

import net.mcreator.pillagersgun.PillagersGunMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PillagersGunModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, PillagersGunMod.MODID);
	public static final RegistryObject<SoundEvent> BULLET_HIT_BODY = REGISTRY.register("bullet_hit_body", () -> SoundEvent.m_262824_(new ResourceLocation(PillagersGunMod.MODID, "bullet_hit_body")));
}
