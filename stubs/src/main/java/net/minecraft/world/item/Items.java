// Stand-in for Minecraft's Items: the crossbow.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42717_ = new CrossbowItem(new Item.Properties().m_41487_(1));
}
