/*
 * Drives a mob holding a PistolItem through a charge, wait and fire loop against the live entity
 * from m_5448_, for as long as that pistol is held. Each m_8037_ call updates seeTime, picks
 * between pathing toward the target and standing still, and advances crossbowState by one step.
 * ammoCount comes from PistolItem.getAmmoCount whenever the pistol becomes charged. Each shot uses
 * one, and at zero the pistol is passed to m_40884_ with false and recharged.
 */
package net.mcreator.pillagersgun.procedures;

import java.util.EnumSet;

import net.mcreator.pillagersgun.item.PistolItem;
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

public class RangedPistolAttackGoalProcedure<T extends Mob & RangedAttackMob & CrossbowAttackMob> extends Goal {
    public static final UniformInt PATHFINDING_DELAY_RANGE = TimeUtil.m_145020_(1, 2);
    private final T mob;
    private CrossbowState crossbowState = CrossbowState.UNCHARGED;
    private final double speedModifier;
    private final float attackRadiusSqr;
    private int seeTime;
    /**
     * Counted down once per call in CHARGED; it is nonzero only during that wait, which also keeps
     * the mob from moving.
     */
    private int attackDelay;
    private int updatePathDelay;
    /**
     * Shots left before the recharge; re-read from the main-hand stack on both routes into
     * CHARGED.
     */
    private int ammoCount;

    public RangedPistolAttackGoalProcedure(T mobIn, double speed, float attackRadius) {
        this.mob = mobIn;
        this.speedModifier = speed;
        // Squared to match m_20280_; a radius of 10 becomes 100.
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        // Both a target passing m_6084_ and a PistolItem passing the m_21093_ test are required to
        // start.
        return this.isValidTarget() && this.isHoldingPistol();
    }

    private boolean isHoldingPistol() {
        return this.mob.m_21093_(stack -> stack.m_41720_() instanceof PistolItem);
    }

    public boolean m_8045_() {
        return this.isValidTarget() && (this.m_8036_() || !this.mob.m_21573_().m_26571_()) && this.isHoldingPistol();
    }

    private boolean isValidTarget() {
        return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.mob.m_21561_(false);
        // Ending the goal resets seeTime and any use in progress, but not crossbowState,
        // attackDelay or ammoCount.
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
            // Sight flipped since the last call, so the streak restarts before counting in the new
            // direction. With sight held for 3 calls and then lost, seeTime becomes -1.
            if (canSee != wasSeeing) {
                this.seeTime = 0;
            }

            if (canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            double distSqr = this.mob.m_20280_(target);
            // Standing still needs the target within the radius, seeTime of at least 5 and no
            // pending attackDelay. Otherwise, for example, at radius 10 a distance of 11 gives 121
            // > 100 and the mob moves.
            boolean needsToMove = (distSqr > this.attackRadiusSqr || this.seeTime < 5) && this.attackDelay == 0;
            if (needsToMove) {
                --this.updatePathDelay;
                if (this.updatePathDelay <= 0) {
                    // The slower speed applies whenever the pistol is not UNCHARGED, so 0.8
                    // becomes 0.4.
                    this.mob.m_21573_().m_5624_(target, this.canRun() ? this.speedModifier : this.speedModifier * 0.5);
                    this.updatePathDelay = PATHFINDING_DELAY_RANGE.m_214085_(this.mob.m_217043_());
                }
            } else {
                this.updatePathDelay = 0;
                this.mob.m_21573_().m_26573_();
            }

            // A main-hand pistol that already passes CrossbowItem.m_40932_ enters CHARGED directly
            // with a 10 + m_188503_(10) wait. This is shorter in base than the 20 + m_188503_(20)
            // used after charging or between shots.
            if (this.crossbowState == RangedPistolAttackGoalProcedure.CrossbowState.UNCHARGED && CrossbowItem.m_40932_(this.mob.m_21120_(InteractionHand.MAIN_HAND))) {
                this.crossbowState = RangedPistolAttackGoalProcedure.CrossbowState.CHARGED;
                this.attackDelay = 10 + this.mob.m_217043_().m_188503_(10);
                this.ammoCount = PistolItem.getAmmoCount(this.mob.m_21120_(InteractionHand.MAIN_HAND));
            }

            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            if (this.crossbowState == RangedPistolAttackGoalProcedure.CrossbowState.UNCHARGED) {
                // Charging starts only on a call where needsToMove is false, using the hand that
                // holds a CrossbowItem.
                if (!needsToMove) {
                    this.mob.m_6672_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> item instanceof CrossbowItem));
                    this.crossbowState = RangedPistolAttackGoalProcedure.CrossbowState.CHARGING;
                    this.mob.m_6136_(true);
                }
            } else if (this.crossbowState == RangedPistolAttackGoalProcedure.CrossbowState.CHARGING) {
                if (!this.mob.m_6117_()) {
                    this.crossbowState = RangedPistolAttackGoalProcedure.CrossbowState.UNCHARGED;
                }

                // Completion is when m_21252_ reaches PistolItem.m_40939_ for the m_21211_ stack.
                // m_21253_ is called, use is cleared with m_6136_(false) and ammo is reloaded.
                if (this.mob.m_21252_() >= PistolItem.m_40939_(this.mob.m_21211_())) {
                    this.mob.m_21253_();
                    this.crossbowState = RangedPistolAttackGoalProcedure.CrossbowState.CHARGED;
                    this.attackDelay = 20 + this.mob.m_217043_().m_188503_(20);
                    this.ammoCount = PistolItem.getAmmoCount(this.mob.m_21120_(InteractionHand.MAIN_HAND));
                    this.mob.m_6136_(false);
                }
            } else if (this.crossbowState == RangedPistolAttackGoalProcedure.CrossbowState.CHARGED) {
                --this.attackDelay;
                // With attackDelay 25, READY_TO_ATTACK is reached on the 25th call in CHARGED.
                if (this.attackDelay == 0) {
                    this.crossbowState = RangedPistolAttackGoalProcedure.CrossbowState.READY_TO_ATTACK;
                }
            } else if (this.crossbowState == RangedPistolAttackGoalProcedure.CrossbowState.READY_TO_ATTACK && canSee) {
                // Runs only while the target is visible; otherwise the pistol stays ready.
                InteractionHand hand = ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> item instanceof CrossbowItem);
                if (this.mob.m_21093_(stack -> stack.m_41720_() instanceof PistolItem)) {
                    // The final argument is 14 - 4 * m_19028_, so a value of 1 gives 10.
                    PistolItem.m_40887_(this.mob.m_9236_(), this.mob, hand, this.mob.m_21120_(hand), 5.0F, 14 - this.mob.m_9236_().m_46791_().m_19028_() * 4);
                }

                this.mob.m_5847_();
                --this.ammoCount;
                // ammoCount 1 gives one shot before the recharge; ammoCount 0 from getAmmoCount
                // also recharges after a single shot, since it drops to -1.
                if (this.ammoCount <= 0) {
                    CrossbowItem.m_40884_(this.mob.m_21120_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> item instanceof CrossbowItem)), false);
                    this.crossbowState = RangedPistolAttackGoalProcedure.CrossbowState.UNCHARGED;
                } else {
                    this.crossbowState = RangedPistolAttackGoalProcedure.CrossbowState.CHARGED;
                    this.attackDelay = 20 + this.mob.m_217043_().m_188503_(20);
                }
            }

        }
    }

    /**
     * Only UNCHARGED counts as able to run, which selects full speed in m_8037_.
     */
    private boolean canRun() {
        return this.crossbowState == RangedPistolAttackGoalProcedure.CrossbowState.UNCHARGED;
    }

    static enum CrossbowState {
        UNCHARGED,
        CHARGING,
        CHARGED,
        READY_TO_ATTACK;
    }
}
