/*
 * Ammunition item for the pistol, stacking to 64 at common rarity, that supplies a
 * PistolAmmoEntityProcedure bullet whenever a weapon asks it for a projectile.
 */
package net.mcreator.pillagersgun.item;

import net.mcreator.pillagersgun.procedures.PistolAmmoEntityProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class PistolAmmoItem extends ArrowItem {
    public PistolAmmoItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    /**
     * Only the world and the shooter reach the bullet's constructor; the ItemStack argument is
     * ignored.
     */
    @Override
    public AbstractArrow m_6394_(Level world, ItemStack itemstack, LivingEntity livingEntity) {
        return new PistolAmmoEntityProcedure(world, livingEntity);
    }
}
