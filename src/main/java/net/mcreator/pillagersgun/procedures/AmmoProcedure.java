package net.mcreator.pillagersgun.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;

/**
 * Base of the three bullets: an arrow that is never picked up and that spares its shooter's side.
 */
public abstract class AmmoProcedure extends AbstractArrow {

	/**
	 * These constructors mirror AbstractArrow's, so a bullet can be built from its type alone,
	 * from a shooter, or from a position.
	 */
	protected AmmoProcedure(EntityType<? extends AmmoProcedure> type, Level world) {
		super(type, world);
	}

	protected AmmoProcedure(EntityType<? extends AmmoProcedure> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
	}

	protected AmmoProcedure(EntityType<? extends AmmoProcedure> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	/**
	 * Asks GuardUsingGunProcedure only when guardvillagers is loaded, so the Guard class is never
	 * touched without that mod; otherwise no hit is friendly.
	 */
	protected static boolean checkFriendlyFire(Entity entity, Entity sourceEntity) {
		return ModList.get().isLoaded("guardvillagers") && GuardUsingGunProcedure.checkFriendlyFire(entity, sourceEntity);
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns the empty stack, so the bullet gives back no item.
		return ItemStack.f_41583_;
	}
}
