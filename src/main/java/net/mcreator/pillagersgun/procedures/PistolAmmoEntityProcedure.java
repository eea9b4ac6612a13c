/*
 * Pistol bullet entity that gives whatever it strikes one 9-point arrow-damage hit after the
 * impact sound, unless the target is friendly. Its constructors match the other bullets: registry
 * creation, client spawn packets, firing from a shooter and placing at coordinates.
 */
package net.mcreator.pillagersgun.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class PistolAmmoEntityProcedure extends AmmoProcedure {

	public PistolAmmoEntityProcedure(EntityType<? extends PistolAmmoEntityProcedure> type, Level world) {
		super(type, world);
	}
	
	public PistolAmmoEntityProcedure(PlayMessages.SpawnEntity packet, Level world) {
		super(EntityRegisterProcedure.PISTOL_AMMO.get(), world);
	}

	public PistolAmmoEntityProcedure(Level world, LivingEntity entity) { super(EntityRegisterProcedure.PISTOL_AMMO.get(), entity, world); }

	public PistolAmmoEntityProcedure(Level world, double x, double y, double z) { super(EntityRegisterProcedure.PISTOL_AMMO.get(), x, y, z, world); }

	/**
	 * Plays the hit sound and damages the hit entity, skipping friendly targets
	 */
	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pillagers_gun:bullet_hit_body")), 1.0f, 1.0f);

		Entity entity = entityHitResult.m_82443_();

		DamageSource damageSource;

		Entity sourceEntity = this.m_19749_();

		// A friendly hit removes the bullet before any damage or parent handling, though the sound
		// has played.
		if (sourceEntity != null) {
			if (checkFriendlyFire(entity, sourceEntity)) {
				m_146870_();
				return;
			}

			damageSource = this.m_9236_().m_269111_().m_269418_(this, sourceEntity);
		} else
			damageSource = this.m_9236_().m_269111_().m_269418_(this, this);

		// Parent hit handling runs before the damage here, the reverse of the assault rifle
		// bullet.
		super.m_5790_(entityHitResult);

		// The invulnerability timer is not reset, so a target still in its post-hit window may
		// take less or no damage.
		entity.m_6469_(damageSource, 9.0f);

		m_146870_();
	}
}
