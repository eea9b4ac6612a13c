/*
 * Bullet entity built on AmmoProcedure and bound to the SHOTGUN_AMMO type. Its entity-hit handler
 * plays a sound and builds a damage source from the owner, or from the bullet itself when there is
 * no owner. It then applies 5.0 damage hitCount times, may trigger a shield reaction, and finally
 * calls m_146870_.
 */
package net.mcreator.pillagersgun.procedures;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ShotgunAmmoEntityProcedure extends AmmoProcedure {
   public ShotgunAmmoEntityProcedure(EntityType<? extends ShotgunAmmoEntityProcedure> type, Level world) {
      super(type, world);
   }

   public ShotgunAmmoEntityProcedure(PlayMessages.SpawnEntity packet, Level world) {
      // The spawn packet is not read; only the registered SHOTGUN_AMMO type and the level are
      // used.
      super(EntityRegisterProcedure.SHOTGUN_AMMO.get(), world);
   }

   public ShotgunAmmoEntityProcedure(Level world, LivingEntity entity) {
      super(EntityRegisterProcedure.SHOTGUN_AMMO.get(), entity, world);
   }

   public ShotgunAmmoEntityProcedure(Level world, double x, double y, double z) {
      super(EntityRegisterProcedure.SHOTGUN_AMMO.get(), x, y, z, world);
   }

   @Override
   public void m_5790_(EntityHitResult entityHitResult) {
      // The hit sound plays before the friendly-fire check, so it is heard even when no damage
      // follows.
      this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pillagers_gun:bullet_hit_body")), 1.0F, 1.0F);
      Entity entity = entityHitResult.m_82443_();
      Entity owner = this.m_19749_();
      DamageSource damageSource;
      if (owner != null) {
         // If checkFriendlyFire holds, the bullet calls m_146870_ and returns before any damage or
         // the super handler.
         if (checkFriendlyFire(entity, owner)) {
            this.m_146870_();
            return;
         }

         damageSource = this.m_9236_().m_269111_().m_269418_(this, owner);
      } else {
         damageSource = this.m_9236_().m_269111_().m_269418_(this, this);
      }

      // hitCount from Mth.m_216271_ with bounds 1 and 7 sets both the number of damage calls and
      // the shield chance below.
      int hitCount = Mth.m_216271_(this.m_9236_().m_213780_(), 1, 7);
      super.m_5790_(entityHitResult);

      for(int i = 0; i < hitCount; ++i) {
         // f_19802_ is zeroed before every m_6469_ call, so each of the hitCount passes starts
         // with it at 0.
         entity.f_19802_ = 0;
         entity.m_6469_(damageSource, 5.0F);
      }

      // The chance scales with hitCount: 3 gives 0.3 and 7 gives 0.7.
      if (new Random().nextDouble() < 0.1 * hitCount) {
         if (entity instanceof Player player) {
            // Players go through m_36384_(true), while other living entities get m_5810_. Either
            // happens only if m_21275_ accepts the damage source and the used item is a
            // ShieldItem.
            if (player.m_21275_(damageSource) && player.m_21211_().m_41720_() instanceof ShieldItem) {
               player.m_36384_(true);
            }
         } else if (entity instanceof LivingEntity livingEntity) {
            if (livingEntity.m_21275_(damageSource) && livingEntity.m_21211_().m_41720_() instanceof ShieldItem) {
               livingEntity.m_5810_();
            }
         }
      }

      this.m_146870_();
   }
}
