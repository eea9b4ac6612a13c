// Stand-in for Minecraft's CrossbowItem: held in use for its charge duration, it is loaded on release.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CrossbowItem extends Item {
    public CrossbowItem(Properties properties) {
        super(properties);
    }

    public static void m_40884_(ItemStack stack, boolean charged) {
        stack.charged = charged;
    }

    public static boolean m_40932_(ItemStack stack) {
        return stack.charged;
    }

    public static int m_40939_(ItemStack stack) {
        // Fixed at 25 here; Minecraft takes 5 ticks off per Quick Charge level.
        return 25;
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity.m_21252_() >= m_40939_(stack))
            m_40884_(stack, true);
    }
}
