/*
 * Registers the three bullet entity types in the pillagers_gun entity register, each under the
 * same name as its ammo item. Each builder is given the bullet class's constructor both as its
 * factory and as its client factory, in category MISC. The shared helper finishes every builder
 * inside the register's supplier, so no type is built before registration runs.
 */
package net.mcreator.pillagersgun.procedures;

import net.mcreator.pillagersgun.PillagersGunMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityRegisterProcedure {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, PillagersGunMod.MODID);
	public static final RegistryObject<EntityType<PistolAmmoEntityProcedure>> PISTOL_AMMO = register("pistol_ammo",
			EntityType.Builder.<PistolAmmoEntityProcedure>m_20704_(PistolAmmoEntityProcedure::new, MobCategory.MISC).setCustomClientFactory(PistolAmmoEntityProcedure::new));
	public static final RegistryObject<EntityType<ShotgunAmmoEntityProcedure>> SHOTGUN_AMMO = register("shotgun_ammo",
			EntityType.Builder.<ShotgunAmmoEntityProcedure>m_20704_(ShotgunAmmoEntityProcedure::new, MobCategory.MISC).setCustomClientFactory(ShotgunAmmoEntityProcedure::new));
	public static final RegistryObject<EntityType<AssaultRifleAmmoEntityProcedure>> ASSAULT_RIFLE_AMMO = register("assault_rifle_ammo",
			EntityType.Builder.<AssaultRifleAmmoEntityProcedure>m_20704_(AssaultRifleAmmoEntityProcedure::new, MobCategory.MISC).setCustomClientFactory(AssaultRifleAmmoEntityProcedure::new));

	/**
	 * The builder is called with 0.5 and 0.5 and then with the entry name, so the registry key and
	 * the name given to the builder always agree.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		return REGISTRY.register(name, () -> builder.m_20699_(0.5f, 0.5f).m_20712_(name));
	}
}
