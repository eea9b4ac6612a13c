/*
 * Declares the mod's six items in one deferred register under the pillagers_gun namespace: three
 * guns and one ammo item for each gun. Each entry is built from its class's no-argument
 * constructor, and only when the register runs. The RegistryObject handles resolve once the mod
 * constructor has attached REGISTRY to the bus and registration has happened. The gun classes use
 * the ammo handles to pick which bullet they fire.
 */
package net.mcreator.pillagersgun.init;

import net.mcreator.pillagersgun.PillagersGunMod;
import net.mcreator.pillagersgun.item.AssaultRifleAmmoItem;
import net.mcreator.pillagersgun.item.AssaultRifleItem;
import net.mcreator.pillagersgun.item.PistolAmmoItem;
import net.mcreator.pillagersgun.item.PistolItem;
import net.mcreator.pillagersgun.item.ShotgunAmmoItem;
import net.mcreator.pillagersgun.item.ShotgunItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PillagersGunModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, PillagersGunMod.MODID);
	public static final RegistryObject<Item> PISTOL = REGISTRY.register("pistol", PistolItem::new);
	public static final RegistryObject<Item> SHOTGUN = REGISTRY.register("shotgun", ShotgunItem::new);
	public static final RegistryObject<Item> ASSAULT_RIFLE = REGISTRY.register("assault_rifle", AssaultRifleItem::new);
	public static final RegistryObject<Item> PISTOL_AMMO = REGISTRY.register("pistol_ammo", PistolAmmoItem::new);
	public static final RegistryObject<Item> SHOTGUN_AMMO = REGISTRY.register("shotgun_ammo", ShotgunAmmoItem::new);
	public static final RegistryObject<Item> ASSAULT_RIFLE_AMMO = REGISTRY.register("assault_rifle_ammo", AssaultRifleAmmoItem::new);
}
