package net.mcreator.pillagersgun.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * A gun is charged like a crossbow, and each shot fires one bullet of its own ammo.
 */
public abstract class GunItem extends CrossbowItem {
    public GunItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    /**
     * Loads the gun, so a newly armed mob starts with it charged.
     */
    public static void init(ItemStack itemstack) {
        CrossbowItem.m_40884_(itemstack, true);
    }

    /**
     * Shoots one bullet of the ammo item at the shooter's target. The gun stays loaded: the attack
     * goal counts the rounds and unloads it when they are spent.
     */
    protected static void fire(Item ammo, Level world, LivingEntity shooter, float velocity, float inaccuracy) {
        // The ammo must be an ArrowItem, or this cast throws a ClassCastException.
        AbstractArrow bullet = ((ArrowItem) ammo).m_6394_(world, new ItemStack(ammo), shooter);
        // The shooter must be a Mob whose target is set when this runs.
        LivingEntity target = ((Mob) shooter).m_5448_();
        // On each axis the aim is the target's coordinate minus the bullet's; velocity and
        // inaccuracy come from the caller.
        bullet.m_6686_(target.m_20185_() - bullet.m_20185_(), target.m_20186_() - bullet.m_20186_(), target.m_20189_() - bullet.m_20189_(), velocity, inaccuracy);
        // The bullet joins the world only after it has been aimed.
        world.m_7967_(bullet);
    }
}
