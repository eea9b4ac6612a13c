/*
 * Checks bullet hits from start to finish. Each shot goes through TestWorld.shoot at a target
 * standing alone, and the health it takes is compared with a fixed amount: 9 for a pistol bullet,
 * 12 for a rifle bullet, and a multiple of 5 for shotgun pellets. The test also checks the hit
 * sound and shield blocking. The second test starts the loader with guardvillagers and checks that
 * a guard gains the gun goals at priority 1 and does no harm to its own side. It then restarts the
 * loader without that mod.
 */
package net.mcreator.pillagersgun;

import static net.mcreator.pillagersgun.TestWorld.alone;
import static net.mcreator.pillagersgun.TestWorld.goals;
import static net.mcreator.pillagersgun.TestWorld.gunGoals;
import static net.mcreator.pillagersgun.TestWorld.shoot;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.pillagersgun.init.PillagersGunModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import tallestegg.guardvillagers.entities.Guard;

class BulletTest {
    @Test
    void bulletsDealTheirOwnDamageAndPlayTheirHitSound() throws Exception {
        ModLoader.start(Dist.DEDICATED_SERVER);
        Item pistol = PillagersGunModItems.PISTOL_AMMO.get(), rifle = PillagersGunModItems.ASSAULT_RIFLE_AMMO.get(), shotgun = PillagersGunModItems.SHOTGUN_AMMO.get();
        Villager villager = alone(EntityType.VILLAGER);
        assertEquals(9, shoot(EntityType.PILLAGER, pistol, villager));
        // The hit on the villager must be the only sound in its level, and that sound must be the
        // mod's bullet_hit_body.
        assertEquals(List.of(new ResourceLocation("pillagers_gun:bullet_hit_body")), villager.m_9236_().sounds.stream().map(sound -> sound.location()).toList());
        assertEquals(12, shoot(EntityType.PILLAGER, rifle, alone(EntityType.VILLAGER)));
        // A player blocking with a shield loses no health to a rifle bullet.
        assertEquals(0, shoot(EntityType.PILLAGER, rifle, shielded()));

        Villager tough = alone(EntityType.VILLAGER);
        // 100 health leaves room for the largest possible spread, 7 pellets × 5 = 35, so the whole
        // loss is measured.
        tough.m_21153_(100);
        float pellets = shoot(EntityType.PILLAGER, shotgun, tough);
        assertTrue(pellets >= 5 && pellets <= 35 && pellets % 5 == 0, "1 to 7 hits of 5: " + pellets);
        Player player = shielded();
        // Fires while the player still reports using the shield, for at most 100 shots, and each
        // shot must do no damage; the loop ends once the shield stops blocking.
        for (int shot = 0; shot < 100 && player.m_6117_(); shot++)
            assertEquals(0, shoot(EntityType.PILLAGER, shotgun, player));
        assertFalse(player.m_6117_(), "the shield is disabled");
    }

    @Test
    void withGuardVillagersGuardsFightWithGunsAndSpareTheirSide() throws Exception {
        ModLoader.start(Dist.DEDICATED_SERVER, "guardvillagers");
        assertEquals(gunGoals(1), goals(alone(Guard.GUARD)));
        Item ammo = PillagersGunModItems.PISTOL_AMMO.get();
        for (EntityType<? extends LivingEntity> friend : List.of(Guard.GUARD, EntityType.VILLAGER, EntityType.IRON_GOLEM))
            assertEquals(0, shoot(Guard.GUARD, ammo, alone(friend)));
        assertEquals(9, shoot(Guard.GUARD, ammo, alone(EntityType.PILLAGER)));

        ModLoader.start(Dist.DEDICATED_SERVER);
        // Without guardvillagers the guard joins with no goals at all. Its pistol bullets then
        // take the usual 9 from a villager, because AmmoProcedure consults guard code only when
        // that mod is loaded.
        assertTrue(alone(Guard.GUARD).f_21345_.goals.isEmpty());
        assertEquals(9, shoot(Guard.GUARD, PillagersGunModItems.PISTOL_AMMO.get(), alone(EntityType.VILLAGER)));
    }

    /** A player blocking with a shield. */
    private static Player shielded() {
        Player player = alone(EntityType.PLAYER);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(new ShieldItem(new Item.Properties())));
        player.m_6672_(InteractionHand.OFF_HAND);
        return player;
    }
}
