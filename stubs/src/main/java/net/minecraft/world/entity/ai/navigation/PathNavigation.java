// Stand-in for Minecraft's PathNavigation: records where the mob was sent; nothing walks.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private Entity destination;

    public boolean m_26571_() {
        return destination == null;
    }

    /**
     * Always true here; Minecraft gives false when no path is found.
     */
    public boolean m_5624_(Entity entity, double speed) {
        destination = entity;
        return true;
    }

    public void m_26573_() {
        destination = null;
    }
}
