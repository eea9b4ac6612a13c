// Stand-in for Minecraft's CrossbowAttackMob.
package net.minecraft.world.entity.monster;

public interface CrossbowAttackMob {
    void m_6136_(boolean charging);

    void m_5847_();
}
