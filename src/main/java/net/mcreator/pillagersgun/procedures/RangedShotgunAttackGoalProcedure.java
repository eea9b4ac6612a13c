/*
 * Drives a mob holding a ShotgunItem through a repeating charge, wait and fire loop against the
 * live entity from m_5448_. The goal runs while a ShotgunItem is held. m_8037_ keeps seeTime,
 * chooses whether to re-path or stop, and advances crossbowState one step per call. Unlike the
 * rifle and pistol goals, every wait here is 20 + m_188503_(20): after finding a charged item,
 * after charging and between shots. Each shot spends one ammoCount, and at zero the shotgun is
 * reset with m_40884_ and charged again.
 */
package net.mcreator.pillagersgun.procedures;

import java.util.EnumSet;

import net.mcreator.pillagersgun.item.ShotgunItem;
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

public class RangedShotgunAttackGoalProcedure<T extends Mob & RangedAttackMob & CrossbowAttackMob> extends Goal {
    public static final UniformInt PATHFINDING_DELAY_RANGE = TimeUtil.m_145020_(1, 2);
    private final T mob;
    private CrossbowState crossbowState = CrossbowState.UNCHARGED;
    private final double speedModifier;
    private final float attackRadiusSqr;
    /**
     * Streak of calls with sight (positive) or without (negative); movement continues until it
     * reaches 5.
     */
    private int seeTime;
    /**
     * Nonzero only while waiting in CHARGED, and any nonzero value keeps the mob from moving.
     */
    private int attackDelay;
    private int updatePathDelay;
    /**
     * Taken from ShotgunItem.getAmmoCount each time CHARGED is entered by charging or by finding a
     * charged item.
     */
    private int ammoCount;

    public RangedShotgunAttackGoalProcedure(T mobIn, double speed, float attackRadius) {
        this.mob = mobIn;
        this.speedModifier = speed;
        // A radius of 12 is stored as 144 so m_8037_ compares squared distances.
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        // Both a living target and a ShotgunItem passing the m_21093_ test are needed to start.
        return this.isValidTarget() && this.isHoldingShotgun();
    }

    private boolean isHoldingShotgun() {
        return this.mob.m_21093_(stack -> stack.m_41720_() instanceof ShotgunItem);
    }

    public boolean m_8045_() {
        // Also drops out as soon as the target fails m_6084_ or the shotgun is no longer held.
        return this.isValidTarget() && (this.m_8036_() || !this.mob.m_21573_().m_26571_()) && this.isHoldingShotgun();
    }

    private boolean isValidTarget() {
        return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8041_() {
        // Only an item in use (m_6117_) is ended here; the shotgun's phase and ammo count survive
        // for the next start.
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
            // Sight changed, so the streak starts over. With seeTime 7, a call without sight gives
            // -1.
            if (canSee != wasSeeing) {
                this.seeTime = 0;
            }

            if (canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            double distSqr = this.mob.m_20280_(target);
            // At radius 12, a target 13 away gives 169 > 144 and the mob paths toward it once
            // attackDelay is 0.
            boolean needsToMove = (distSqr > this.attackRadiusSqr || this.seeTime < 5) && this.attackDelay == 0;
            if (needsToMove) {
                --this.updatePathDelay;
                // Re-paths only when updatePathDelay runs out, at full speed only while UNCHARGED.
                if (this.updatePathDelay <= 0) {
                    this.mob.m_21573_().m_5624_(target, this.canRun() ? this.speedModifier : this.speedModifier * 0.5);
                    this.updatePathDelay = PATHFINDING_DELAY_RANGE.m_214085_(this.mob.m_217043_());
                }
            } else {
                this.updatePathDelay = 0;
                this.mob.m_21573_().m_26573_();
            }

            // A shotgun already passing CrossbowItem.m_40932_ goes straight to CHARGED and skips
            // charging.
            if (this.crossbowState == RangedShotgunAttackGoalProcedure.CrossbowState.UNCHARGED && CrossbowItem.m_40932_(this.mob.m_21120_(InteractionHand.MAIN_HAND))) {
                this.crossbowState = RangedShotgunAttackGoalProcedure.CrossbowState.CHARGED;
                this.attackDelay = 20 + this.mob.m_217043_().m_188503_(20);
                this.ammoCount = ShotgunItem.getAmmoCount(this.mob.m_21120_(InteractionHand.MAIN_HAND));
            }

            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            if (this.crossbowState == RangedShotgunAttackGoalProcedure.CrossbowState.UNCHARGED) {
                // Charging begins only on a call where needsToMove is false.
                if (!needsToMove) {
                    this.mob.m_6672_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> item instanceof CrossbowItem));
                    this.crossbowState = RangedShotgunAttackGoalProcedure.CrossbowState.CHARGING;
                    this.mob.m_6136_(true);
                }
            } else if (this.crossbowState == RangedShotgunAttackGoalProcedure.CrossbowState.CHARGING) {
                if (!this.mob.m_6117_()) {
                    this.crossbowState = RangedShotgunAttackGoalProcedure.CrossbowState.UNCHARGED;
                }

                // The charge finishes once m_21252_ reaches ShotgunItem.m_40939_ for the m_21211_
                // stack.
                if (this.mob.m_21252_() >= ShotgunItem.m_40939_(this.mob.m_21211_())) {
                    this.mob.m_21253_();
                    this.crossbowState = RangedShotgunAttackGoalProcedure.CrossbowState.CHARGED;
                    this.attackDelay = 20 + this.mob.m_217043_().m_188503_(20);
                    this.ammoCount = ShotgunItem.getAmmoCount(this.mob.m_21120_(InteractionHand.MAIN_HAND));
                    this.mob.m_6136_(false);
                }
            } else if (this.crossbowState == RangedShotgunAttackGoalProcedure.CrossbowState.CHARGED) {
                --this.attackDelay;
                // A draw of 0 gives a 20-call wait in CHARGED before READY_TO_ATTACK.
                if (this.attackDelay == 0) {
                    this.crossbowState = RangedShotgunAttackGoalProcedure.CrossbowState.READY_TO_ATTACK;
                }
            } else if (this.crossbowState == RangedShotgunAttackGoalProcedure.CrossbowState.READY_TO_ATTACK && canSee) {
                // Firing waits here until canSee is true.
                InteractionHand hand = ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> item instanceof CrossbowItem);
                if (this.mob.m_21093_(stack -> stack.m_41720_() instanceof ShotgunItem)) {
                    // The final argument is 14 minus four times m_19028_ of the level's m_46791_
                    // value, so 3 gives 2.
                    ShotgunItem.m_40887_(this.mob.m_9236_(), this.mob, hand, this.mob.m_21120_(hand), 5.0F, 14 - this.mob.m_9236_().m_46791_().m_19028_() * 4);
                }

                this.mob.m_5847_();
                --this.ammoCount;
                // With ammoCount 2 the shotgun fires twice and then returns to UNCHARGED to charge
                // again.
                if (this.ammoCount <= 0) {
                    CrossbowItem.m_40884_(this.mob.m_21120_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> item instanceof CrossbowItem)), false);
                    this.crossbowState = RangedShotgunAttackGoalProcedure.CrossbowState.UNCHARGED;
                } else {
                    this.crossbowState = RangedShotgunAttackGoalProcedure.CrossbowState.CHARGED;
                    this.attackDelay = 20 + this.mob.m_217043_().m_188503_(20);
                }
            }

        }
    }

    private boolean canRun() {
        return this.crossbowState == RangedShotgunAttackGoalProcedure.CrossbowState.UNCHARGED;
    }

    /**
     * UNCHARGED, CHARGING, CHARGED and READY_TO_ATTACK.
     */
    static enum CrossbowState {
        UNCHARGED,
        CHARGING,
        CHARGED,
        READY_TO_ATTACK;
    }
}
