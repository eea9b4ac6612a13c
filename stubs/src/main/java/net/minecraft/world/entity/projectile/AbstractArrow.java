// Stand-in for Minecraft's AbstractArrow: flies straight, without spread, and hits the first living
// entity other than its owner that its path passes within a block of.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Entity {
    private Entity owner;
    private double dx, dy, dz;
    private int life;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), level);
        owner = shooter;
    }

    public Entity m_19749_() {
        return owner;
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double scale = velocity / Math.sqrt(x * x + y * y + z * z);
        dx = x * scale;
        dy = y * scale;
        dz = z * scale;
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected abstract ItemStack m_7941_();

    @Override
    public void tick() {
        // Removed after 100 ticks here; Minecraft arrows have no flight limit and time out only
        // once stuck.
        if (++life > 100) {
            m_146870_();
            return;
        }
        double x = m_20185_(), y = m_20186_(), z = m_20189_(), lengthSqr = dx * dx + dy * dy + dz * dz, first = 2;
        LivingEntity hit = null;
        for (Entity entity : m_9236_().entities) {
            // Never hits its owner here; Minecraft lets an arrow hit its shooter after leaving the
            // shooter's box.
            if (entity instanceof LivingEntity living && living != owner && living.m_6084_()) {
                double ex = entity.m_20185_() - x, ey = entity.m_20186_() - y, ez = entity.m_20189_() - z;
                double along = lengthSqr == 0 ? 0 : Math.max(0, Math.min(1, (ex * dx + ey * dy + ez * dz) / lengthSqr));
                double px = ex - along * dx, py = ey - along * dy, pz = ez - along * dz;
                if (px * px + py * py + pz * pz <= 1 && along < first) {
                    hit = living;
                    first = along;
                }
            }
        }
        setPos(x + dx, y + dy, z + dz);
        if (hit != null)
            m_5790_(new EntityHitResult(hit));
    }
}
