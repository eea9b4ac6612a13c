/*
 * Arms pillagers with guns as they join a level. Each pillager gets the three gun attack goals,
 * and one holding the checked vanilla item swaps it for a randomly picked gun; other entities go
 * to the guard hook when Guard Villagers is loaded.
 */
package net.mcreator.pillagersgun.procedures;

import java.util.Random;

import net.mcreator.pillagersgun.init.PillagersGunModItems;
import net.mcreator.pillagersgun.item.AssaultRifleItem;
import net.mcreator.pillagersgun.item.PistolItem;
import net.mcreator.pillagersgun.item.ShotgunItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PillagerUsingGunProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		Entity entity = event.getEntity();
		if (entity == null)
			return;

		// Matching the registry id admits only entities whose type is the vanilla pillager.
		if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("minecraft:pillager")) {
			if (entity instanceof Pillager _entity) {
				_entity.f_21345_.m_25352_(2, new RangedShotgunAttackGoalProcedure<>(_entity, 1, 8));
				_entity.f_21345_.m_25352_(2, new RangedPistolAttackGoalProcedure<>(_entity, 1, 8));
				_entity.f_21345_.m_25352_(2, new RangedAssaultRifleAttackGoalProcedure<>(_entity, 1, 8));

				// A pillager already holding a gun fails this check, so rejoining a level does not
				// re-roll its weapon.
				if (_entity.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42717_)) {
					ItemStack weaponItemStack;
					// nextInt(11) gives 0 to 10: 9-10 shotgun (2 in 11), 7-8 assault rifle (2 in
					// 11), 0-6 pistol (7 in 11).
					int proportion = new Random().nextInt(11);
					if (proportion >= 9) {
						weaponItemStack = new ItemStack(PillagersGunModItems.SHOTGUN.get());
						ShotgunItem.init(weaponItemStack);
					} else if (proportion >= 7) {
						weaponItemStack = new ItemStack(PillagersGunModItems.ASSAULT_RIFLE.get());
						AssaultRifleItem.init(weaponItemStack);
					} else {
						weaponItemStack = new ItemStack(PillagersGunModItems.PISTOL.get());
						PistolItem.init(weaponItemStack);
					}
					weaponItemStack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, weaponItemStack);
					// A zero drop chance keeps the gun from dropping when the pillager dies.
					_entity.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
				}
			}
		}
		else if (ModList.get().isLoaded("guardvillagers")) {
			GuardUsingGunProcedure.makeGuardHasGun(entity);
		}

	}
}
