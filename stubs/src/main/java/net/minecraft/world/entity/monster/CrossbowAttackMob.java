// Stand-in for Minecraft's CrossbowAttackMob: the charging pose and the despawn timer it touches are not
// kept here.
package net.minecraft.world.entity.monster;

public interface CrossbowAttackMob {
    default void m_6136_(boolean charging) {
    }

    default void m_5847_() {
    }
}
