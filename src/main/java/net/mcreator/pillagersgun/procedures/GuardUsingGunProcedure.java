/*
 * Hooks for the Guard Villagers mod: adding the three gun attack goals to guards, and reporting
 * when a guard's shot hits a guard, villager or iron golem.
 */
package net.mcreator.pillagersgun.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;

import tallestegg.guardvillagers.entities.Guard;

public class GuardUsingGunProcedure {

    public static void makeGuardHasGun(Entity entity) {
        if (entity instanceof Guard _entity) {
            _entity.f_21345_.m_25352_(1, new RangedShotgunAttackGoalProcedure<>(_entity, 1, 8));
            _entity.f_21345_.m_25352_(1, new RangedPistolAttackGoalProcedure<>(_entity, 1, 8));
            _entity.f_21345_.m_25352_(1, new RangedAssaultRifleAttackGoalProcedure<>(_entity, 1, 8));
        }
    }

    /**
     * Any shooter that is not a Guard gets false, so bullets from other shooters are never
     * cancelled here.
     */
    public static boolean checkFriendlyFire(Entity entity, Entity sourceEntity) {
        if (sourceEntity instanceof Guard) {
            return entity instanceof Guard || entity instanceof Villager || entity instanceof IronGolem;
        }
        return false;
    }

}
