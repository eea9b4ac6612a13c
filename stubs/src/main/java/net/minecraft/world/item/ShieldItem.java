// Stand-in for Minecraft's ShieldItem: in use, it blocks damage.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) {
        super(properties);
    }
}
