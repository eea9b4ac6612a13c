// Stand-in for Minecraft's Entity: a position in a level; no physics.
package net.minecraft.world.entity;

import java.util.Objects;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class Entity {
    public int f_19802_;
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /**
     * Ignores volume, pitch and position and adds the sound to the level's list instead of playing
     * it.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.sounds.add(Objects.requireNonNull(sound, "sound"));
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20280_(Entity other) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Empty here; Minecraft's tick runs baseTick.
     */
    public void tick() {
    }
}
