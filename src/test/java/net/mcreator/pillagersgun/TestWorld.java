package net.mcreator.pillagersgun;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.pillagersgun.procedures.RangedAssaultRifleAttackGoalProcedure;
import net.mcreator.pillagersgun.procedures.RangedPistolAttackGoalProcedure;
import net.mcreator.pillagersgun.procedures.RangedShotgunAttackGoalProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** What the tests and the example do as the game would: entities join levels, and bullets are fired. */
final class TestWorld {
    static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        // Every entity is placed at y 0; only x and z vary.
        entity.setPos(x, 0, z);
        level.m_7967_(entity);
        return entity;
    }

    /** An entity of the type, joined to a level of its own. */
    static <T extends Entity> T alone(EntityType<T> type) {
        return spawn(new Level(), type, 0, 0);
    }

    /** Shoots one bullet of the ammo at the target from a shooter 3 blocks away; returns the health it took. */
    static float shoot(EntityType<? extends LivingEntity> shooterType, Item ammo, LivingEntity target) {
        Level level = target.m_9236_();
        // The shooter stands at (3, 0, 0), 3 blocks from a target at the origin.
        LivingEntity shooter = spawn(level, shooterType, 3, 0);
        AbstractArrow bullet = ((ArrowItem) ammo).m_6394_(level, new ItemStack(ammo), shooter);
        // Aimed along -3 on x at speed 5 with no spread, so the bullet must hit and be gone within
        // one tick.
        bullet.m_6686_(-3, 0, 0, 5, 0);
        level.m_7967_(bullet);
        // Health is read after the shooter and bullet have joined, just before the tick.
        float health = target.m_21223_();
        level.tick();
        assertFalse(level.entities.contains(bullet), "the bullet is gone after its hit");
        // The shooter is removed, so later shots into the same level start without it.
        shooter.m_146870_();
        return health - target.m_21223_();
    }

    static Map<Class<?>, Integer> goals(Mob mob) {
        // Keyed by goal class, so two goals of the same class would make toMap throw an
        // IllegalStateException.
        return mob.f_21345_.goals.stream().collect(Collectors.toMap(entry -> entry.goal().getClass(), GoalSelector.Entry::priority));
    }

    static Map<Class<?>, Integer> gunGoals(int priority) {
        return Map.of(RangedPistolAttackGoalProcedure.class, priority, RangedAssaultRifleAttackGoalProcedure.class, priority, RangedShotgunAttackGoalProcedure.class, priority);
    }
}
