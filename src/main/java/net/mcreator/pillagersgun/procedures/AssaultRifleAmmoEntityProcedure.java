/*
 * Assault rifle bullet entity that hits with arrow damage plus a smaller armor-bypassing hit from
 * a data-driven damage type. Its constructors cover registry creation, client spawn packets,
 * firing from a shooter and placing at coordinates. On an entity hit it plays the impact sound,
 * drops friendly targets, deals damage, runs the parent hit handling and removes itself.
 */
package net.mcreator.pillagersgun.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AssaultRifleAmmoEntityProcedure extends AmmoProcedure {
	/**
	 * Resolved in the world's damage-type registry on each hit through a throwing lookup, so
	 * loaded data must define this id.
	 */
	public static ResourceKey<DamageType> AMMO_BYPASS_ARMOR_DAMAGE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pillagers_gun:ammo_bypass_armor_damage"));

	public AssaultRifleAmmoEntityProcedure(EntityType<? extends AssaultRifleAmmoEntityProcedure> type, Level world) {
		super(type, world);
	}
	
	public AssaultRifleAmmoEntityProcedure(PlayMessages.SpawnEntity packet, Level world) {
		super(EntityRegisterProcedure.ASSAULT_RIFLE_AMMO.get(), world);
	}

	public AssaultRifleAmmoEntityProcedure(Level world, LivingEntity entity) { super(EntityRegisterProcedure.ASSAULT_RIFLE_AMMO.get(), entity, world); }

	public AssaultRifleAmmoEntityProcedure(Level world, double x, double y, double z) { super(EntityRegisterProcedure.ASSAULT_RIFLE_AMMO.get(), x, y, z, world); }

	/**
	 * Plays the hit sound and damages the hit entity, with extra armor-bypassing damage if not blocked
	 */
	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		// The sound plays before the friendly-fire check, so a cancelled hit is still heard.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pillagers_gun:bullet_hit_body")), 1.0f, 1.0f);

		Entity entity = entityHitResult.m_82443_();

		DamageSource damageSource;
		DamageSource bypassArmorDamageSource;

		Entity sourceEntity = this.m_19749_();

		if (sourceEntity != null) {
			if (checkFriendlyFire(entity, sourceEntity)) {
				m_146870_();
				return;
			}

			damageSource = this.m_9236_().m_269111_().m_269418_(this, sourceEntity);
			bypassArmorDamageSource = new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(AMMO_BYPASS_ARMOR_DAMAGE), this, sourceEntity);
		} else {
			// With no owner, the bullet itself is named as both direct and causing entity.
			damageSource = this.m_9236_().m_269111_().m_269418_(this, this);
			bypassArmorDamageSource = new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(AMMO_BYPASS_ARMOR_DAMAGE), this, this);
		}
		
		// Damage applies only while the target's invulnerability timer is at most 10. It is zeroed
		// so a recent hit cannot absorb this one, then zeroed again so the first hit's window
		// cannot cancel the bonus; unblocked, that is 9 plus 3.
		if (entity.f_19802_ <= 10) {
			entity.f_19802_ = 0;
			entity.m_6469_(damageSource, 9);

			if (entity instanceof LivingEntity livingEntity && !livingEntity.m_21275_(damageSource)){
				entity.f_19802_ = 0;
				entity.m_6469_(bypassArmorDamageSource, 3);
			}
		}

		super.m_5790_(entityHitResult);

		m_146870_();
	}
}
