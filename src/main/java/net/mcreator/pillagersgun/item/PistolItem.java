/*
 * Pistol form of GunItem. getAmmoCount returns a fixed count for any stack. The static firing
 * method passes the pistol ammo item, the velocity and the inaccuracy to GunItem.fire; the hand
 * and stack arguments are unused.
 */
package net.mcreator.pillagersgun.item;

import net.mcreator.pillagersgun.init.PillagersGunModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PistolItem extends GunItem {
    /**
     * One load gives six rounds.
     */
    public static int getAmmoCount(ItemStack itemstack) {
        return 6;
    }

    public static void m_40887_(Level world, LivingEntity shooter, InteractionHand hand, ItemStack itemstack, float velocity, float inaccuracy) {
        fire(PillagersGunModItems.PISTOL_AMMO.get(), world, shooter, velocity, inaccuracy);
    }
}
