/*
 * Drives a mob holding an AssaultRifleItem through a load, wait and fire cycle against the entity
 * from m_5448_. The goal runs only while that entity exists, passes m_6084_ and the rifle is held.
 * Each m_8037_ call tracks sight in seeTime, paths toward the target when needed and advances
 * crossbowState. ammoCount is read from the rifle whenever it becomes charged and sets how many
 * shots pass before a reload, while attackDelay spaces the shots.
 */
package net.mcreator.pillagersgun.procedures;

import java.util.EnumSet;

import net.mcreator.pillagersgun.item.AssaultRifleItem;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.CrossbowItem;

public class RangedAssaultRifleAttackGoalProcedure<T extends Mob & RangedAttackMob & CrossbowAttackMob> extends Goal {
    /**
     * Shared by every instance; each re-path in m_8037_ draws the next updatePathDelay from it.
     */
    public static final UniformInt PATHFINDING_DELAY_RANGE = TimeUtil.m_145020_(1, 2);
    private final T mob;
    private CrossbowState crossbowState = CrossbowState.UNCHARGED;
    private final double speedModifier;
    private final float attackRadiusSqr;
    /**
     * Positive while sight has held over consecutive m_8037_ calls and negative while it has been
     * lost. It restarts from zero on each change, so -3 followed by a call with sight becomes 1.
     */
    private int seeTime;
    /**
     * Calls left in CHARGED before READY_TO_ATTACK. While it is nonzero, needsToMove is false, so
     * the mob stops navigating between shots.
     */
    private int attackDelay;
    private int updatePathDelay;
    private int ammoCount;

    public RangedAssaultRifleAttackGoalProcedure(T mobIn, double speed, float attackRadius) {
        this.mob = mobIn;
        this.speedModifier = speed;
        // Kept squared so it can be compared with m_20280_ directly; a radius of 15 gives 225.
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        return this.isValidTarget() && this.isHoldingAssaultRifle();
    }

    private boolean isHoldingAssaultRifle() {
        return this.mob.m_21093_(stack -> stack.m_41720_() instanceof AssaultRifleItem);
    }

    public boolean m_8045_() {
        return this.isValidTarget() && (this.m_8036_() || !this.mob.m_21573_().m_26571_()) && this.isHoldingAssaultRifle();
    }

    private boolean isValidTarget() {
        return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8041_() {
        // Clears seeTime and, if m_6117_ holds, ends the in-use item and passes false to
        // CrossbowItem.m_40884_. crossbowState is left as it was, so a restarted goal resumes from
        // that phase.
        super.m_8041_();
        this.mob.m_21561_(false);
        this.mob.m_6710_(null);
        this.seeTime = 0;
        if (this.mob.m_6117_()) {
            this.mob.m_5810_();
            this.mob.m_6136_(false);
            CrossbowItem.m_40884_(this.mob.m_21211_(), false);
        }

    }

    public boolean m_183429_() {
        return true;
    }

    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target != null) {
            this.mob.m_21561_(true);
            boolean canSee = this.mob.m_21574_().m_148306_(target);
            boolean wasSeeing = this.seeTime > 0;
            if (canSee != wasSeeing) {
                this.seeTime = 0;
            }

            if (canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            double distSqr = this.mob.m_20280_(target);
            // Movement needs attackDelay at 0 plus either range or sight. With radius 15, a target
            // 16 away gives 256 > 225, and sight held for only 4 calls also counts.
            boolean needsToMove = (distSqr > this.attackRadiusSqr || this.seeTime < 5) && this.attackDelay == 0;
            if (needsToMove) {
                --this.updatePathDelay;
                if (this.updatePathDelay <= 0) {
                    // Full speedModifier only while UNCHARGED; in every other state a speed of 1.0
                    // becomes 0.5.
                    this.mob.m_21573_().m_5624_(target, this.canRun() ? this.speedModifier : this.speedModifier * 0.5);
                    this.updatePathDelay = PATHFINDING_DELAY_RANGE.m_214085_(this.mob.m_217043_());
                }
            } else {
                // Zeroing the delay makes the next movement phase re-path on its first call, since
                // 0 decremented is already <= 0.
                this.updatePathDelay = 0;
                this.mob.m_21573_().m_26573_();
            }

            // A main-hand item that already passes CrossbowItem.m_40932_ skips charging. With a
            // draw of 4 the wait is 14, and the chain below starts counting it down on this same
            // call.
            if (this.crossbowState == RangedAssaultRifleAttackGoalProcedure.CrossbowState.UNCHARGED && CrossbowItem.m_40932_(this.mob.m_21120_(InteractionHand.MAIN_HAND))) {
                this.crossbowState = RangedAssaultRifleAttackGoalProcedure.CrossbowState.CHARGED;
                this.attackDelay = 10 + this.mob.m_217043_().m_188503_(10);
                this.ammoCount = AssaultRifleItem.getAmmoCount(this.mob.m_21120_(InteractionHand.MAIN_HAND));
            }

            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            if (this.crossbowState == RangedAssaultRifleAttackGoalProcedure.CrossbowState.UNCHARGED) {
                if (!needsToMove) {
                    this.mob.m_6672_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> {
                        return item instanceof CrossbowItem;
                    }));
                    this.crossbowState = RangedAssaultRifleAttackGoalProcedure.CrossbowState.CHARGING;
                    this.mob.m_6136_(true);
                }
            } else if (this.crossbowState == RangedAssaultRifleAttackGoalProcedure.CrossbowState.CHARGING) {
                // Losing m_6117_ mid-charge drops back to UNCHARGED, so charging restarts once the
                // mob stands still again.
                if (!this.mob.m_6117_()) {
                    this.crossbowState = RangedAssaultRifleAttackGoalProcedure.CrossbowState.UNCHARGED;
                }

                // Charging completes when m_21252_ reaches AssaultRifleItem.m_40939_ for the
                // m_21211_ stack. The rifle then waits only 10 + m_188503_(5), a smaller base than
                // the gap between shots.
                if (this.mob.m_21252_() >= AssaultRifleItem.m_40939_(this.mob.m_21211_())) {
                    this.mob.m_21253_();
                    this.crossbowState = RangedAssaultRifleAttackGoalProcedure.CrossbowState.CHARGED;
                    this.attackDelay = 10 + this.mob.m_217043_().m_188503_(5);
                    this.ammoCount = AssaultRifleItem.getAmmoCount(this.mob.m_21120_(InteractionHand.MAIN_HAND));
                    this.mob.m_6136_(false);
                }
            } else if (this.crossbowState == RangedAssaultRifleAttackGoalProcedure.CrossbowState.CHARGED) {
                --this.attackDelay;
                if (this.attackDelay == 0) {
                    this.crossbowState = RangedAssaultRifleAttackGoalProcedure.CrossbowState.READY_TO_ATTACK;
                }
            } else if (this.crossbowState == RangedAssaultRifleAttackGoalProcedure.CrossbowState.READY_TO_ATTACK && canSee) {
                // Firing waits in READY_TO_ATTACK until the target is visible. m_5847_ and the
                // ammo decrement run even if the rifle check inside fails.
                InteractionHand hand = ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> item instanceof CrossbowItem);
                if (this.mob.m_21093_(stack -> stack.m_41720_() instanceof AssaultRifleItem)) {
                    // The last argument falls by 4 per unit of m_19028_ on the level's m_46791_
                    // value, so 0 gives 14 and 2 gives 6.
                    AssaultRifleItem.m_40887_(this.mob.m_9236_(), this.mob, hand, this.mob.m_21120_(hand), 5.0F, 14 - this.mob.m_9236_().m_46791_().m_19028_() * 4);
                }

                this.mob.m_5847_();
                --this.ammoCount;
                // With ammoCount 3 the rifle fires three times, returning to CHARGED between
                // shots. It is then passed to m_40884_ with false and charged again from
                // UNCHARGED.
                if (this.ammoCount <= 0) {
                    CrossbowItem.m_40884_(this.mob.m_21120_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> item instanceof CrossbowItem)), false);
                    this.crossbowState = RangedAssaultRifleAttackGoalProcedure.CrossbowState.UNCHARGED;
                } else {
                    this.crossbowState = RangedAssaultRifleAttackGoalProcedure.CrossbowState.CHARGED;
                    this.attackDelay = 20 + this.mob.m_217043_().m_188503_(20);
                }
            }

        }
    }

    private boolean canRun() {
        return this.crossbowState == RangedAssaultRifleAttackGoalProcedure.CrossbowState.UNCHARGED;
    }

    /**
     * Phases stepped only by m_8037_. CHARGED and READY_TO_ATTACK alternate while ammo lasts.
     */
    static enum CrossbowState {
        UNCHARGED,
        CHARGING,
        CHARGED,
        READY_TO_ATTACK;
    }
}
