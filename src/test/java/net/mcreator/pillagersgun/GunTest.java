/*
 * Runs pillagers through the gun rules, starting a fresh loader before every test. The first test
 * checks what joining a level does. A pillager handed Items.f_42717_ comes out holding one loaded
 * gun, drawn at random with pistols most common, and its main hand has drop chance 0. Every
 * pillager gets the three gun goals at priority 2, whatever it holds, and a villager gets none.
 * The second test follows each gun through a full load, a recharge and one more shot. The third
 * shows that losing the target while charging stops the goal.
 */
package net.mcreator.pillagersgun;

import static net.mcreator.pillagersgun.TestWorld.goals;
import static net.mcreator.pillagersgun.TestWorld.gunGoals;
import static net.mcreator.pillagersgun.TestWorld.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.pillagersgun.init.PillagersGunModItems;
import net.mcreator.pillagersgun.item.GunItem;
import net.mcreator.pillagersgun.procedures.AssaultRifleAmmoEntityProcedure;
import net.mcreator.pillagersgun.procedures.PistolAmmoEntityProcedure;
import net.mcreator.pillagersgun.procedures.ShotgunAmmoEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class GunTest {
    @BeforeEach
    void start() throws Exception {
        ModLoader.start(Dist.DEDICATED_SERVER);
    }

    @Test
    void pillagersJoiningWithACrossbowAreRearmedAndAllGetTheGunGoals() {
        Level level = new Level();
        Map<Item, Integer> weapons = new HashMap<>();
        // 330 draws put about 210 pistols against about 120 of the rest, a gap of some five
        // standard deviations, so the comparison below rarely fails by chance.
        for (int i = 0; i < 330; i++) {
            Pillager pillager = EntityType.PILLAGER.create(level);
            pillager.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42717_));
            level.m_7967_(pillager);
            // For every pillager, the main hand must hold a single loaded gun with drop chance 0,
            // and the pillager's goals must be exactly the three gun goals at priority 2.
            ItemStack weapon = pillager.m_21120_(InteractionHand.MAIN_HAND);
            assertTrue(CrossbowItem.m_40932_(weapon), "loaded");
            assertEquals(1, weapon.getCount());
            assertEquals(0F, pillager.dropChance(EquipmentSlot.MAINHAND));
            assertEquals(gunGoals(2), goals(pillager));
            weapons.merge(weapon.m_41720_(), 1, Integer::sum);
        }
        Item pistol = PillagersGunModItems.PISTOL.get(), rifle = PillagersGunModItems.ASSAULT_RIFLE.get(), shotgun = PillagersGunModItems.SHOTGUN.get();
        // All three guns must appear; with 330 draws a kind would be missing only if its weight
        // were zero.
        assertEquals(Set.of(pistol, rifle, shotgun), weapons.keySet());
        // 7 in 11 pistols against 4 in 11 of the others: some 210 against 120.
        assertTrue(weapons.get(pistol) > weapons.get(rifle) + weapons.get(shotgun), weapons.toString());

        // A pillager that joins holding a shield keeps that very stack, yet still gets the gun
        // goals; a villager joins with no goals at all.
        ItemStack shield = new ItemStack(new ShieldItem(new Item.Properties()));
        Pillager shieldBearer = EntityType.PILLAGER.create(level);
        shieldBearer.m_21008_(InteractionHand.MAIN_HAND, shield);
        level.m_7967_(shieldBearer);
        assertSame(shield, shieldBearer.m_21120_(InteractionHand.MAIN_HAND));
        assertEquals(gunGoals(2), goals(shieldBearer));
        assertTrue(spawn(level, EntityType.VILLAGER, 0, 0).f_21345_.goals.isEmpty());
    }

    @Test
    void anArmedPillagerFiresItsRoundsThenRechargesAndFiresAgain() {
        // Rounds per load are 6, 30 and 2, and the damage per hit is 9 and 12. The shotgun's 0
        // skips the health check, because its pellets vary.
        fireCycle(PillagersGunModItems.PISTOL.get(), PistolAmmoEntityProcedure.class, 6, 9);
        fireCycle(PillagersGunModItems.ASSAULT_RIFLE.get(), AssaultRifleAmmoEntityProcedure.class, 30, 12);
        fireCycle(PillagersGunModItems.SHOTGUN.get(), ShotgunAmmoEntityProcedure.class, 2, 0);
    }

    /**
     * Takes one gun through a full load plus the first shot after recharging. The villager gets
     * 10000 health, so no hit kills it and every bullet keeps a target. On each tick, bullets not
     * seen before are recorded, and each must be of bulletClass and owned by the pillager. The gun
     * must read loaded while fewer than rounds bullets are out and unloaded from the last round
     * until it recharges.
     */
    private static void fireCycle(Item gun, Class<? extends AbstractArrow> bulletClass, int rounds, float damage) {
        Level level = new Level();
        Villager villager = spawn(level, EntityType.VILLAGER, 0, 0);
        villager.m_21153_(10000);
        Pillager pillager = armed(level, gun, villager);
        ItemStack weapon = pillager.m_21120_(InteractionHand.MAIN_HAND);
        Set<Entity> bullets = new HashSet<>();
        boolean unloaded = false, recharged = false;
        // Runs until rounds + 1 bullets have been seen (7 for the pistol, 31 for the rifle) or
        // 3000 ticks have passed.
        for (int tick = 0; tick < 3000 && bullets.size() <= rounds; tick++) {
            level.tick();
            for (Entity entity : level.entities)
                if (entity instanceof AbstractArrow bullet && bullets.add(bullet)) {
                    assertInstanceOf(bulletClass, bullet);
                    assertSame(pillager, bullet.m_19749_());
                }
            // unloaded turns true on the tick the last round of the load appears; recharged turns
            // true on the first later tick on which the gun reads loaded. Both only ever go from
            // false to true.
            unloaded |= bullets.size() == rounds;
            recharged |= unloaded && CrossbowItem.m_40932_(weapon);
            // With the pistol, 5 bullets out means loaded. At 6 bullets it must read unloaded
            // until recharged becomes true, and from then on it must read loaded.
            assertEquals(bullets.size() < rounds || recharged, CrossbowItem.m_40932_(weapon), "loaded after " + bullets.size() + " shots");
        }
        // One more tick lets the last bullet, seen on the tick it spawned, reach the villager
        // before the counts are checked.
        level.tick();
        assertTrue(recharged, "charged again");
        assertEquals(rounds + 1, bullets.size());
        // Only the villager and the pillager remain, so each bullet was removed after its hit.
        assertEquals(List.of(villager, pillager), level.entities, "every bullet is gone");
        assertEquals(rounds + 1, level.sounds.size(), "every bullet hit");
        if (damage > 0)
            assertEquals(10000 - (rounds + 1) * damage, villager.m_21223_());
    }

    @Test
    void aGunGoalThatLosesItsTargetWhileChargingStopsAndLeavesTheGunUnloaded() {
        Level level = new Level();
        Villager villager = spawn(level, EntityType.VILLAGER, 0, 0);
        Pillager pillager = armed(level, PillagersGunModItems.PISTOL.get(), villager);
        ItemStack weapon = pillager.m_21120_(InteractionHand.MAIN_HAND);
        // The gun is unloaded first, so the goal must charge it before it can shoot.
        CrossbowItem.m_40884_(weapon, false);
        // Ticks until the pillager reports using an item, for at most 100 ticks; the next
        // assertion checks that the item is the gun.
        for (int tick = 0; tick < 100 && !pillager.m_6117_(); tick++)
            level.tick();
        assertSame(weapon, pillager.m_21211_(), "charging");
        // The target is removed in the middle of charging. One tick later the goal must have
        // stopped using the gun, left it unloaded and cleared the pillager's target.
        villager.m_146870_();
        level.tick();
        assertFalse(pillager.m_6117_());
        assertFalse(CrossbowItem.m_40932_(weapon));
        assertNull(pillager.m_5448_());
    }

    /** A pillager 5 blocks from its target, handed a loaded gun after it joined. */
    private static Pillager armed(Level level, Item gun, Villager target) {
        // The gun is set up and handed over only after the pillager has joined, so the swap made
        // on joining never sees it and the test keeps the gun it chose.
        Pillager pillager = spawn(level, EntityType.PILLAGER, 5, 0);
        ItemStack weapon = new ItemStack(gun);
        GunItem.init(weapon);
        pillager.m_21008_(InteractionHand.MAIN_HAND, weapon);
        pillager.m_6710_(target);
        return pillager;
    }
}
