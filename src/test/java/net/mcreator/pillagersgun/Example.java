/*
 * Prints a text trace of a small fight. It first lists the texture each registered renderer
 * returns. It then places a villager at the origin and three pillagers 6 blocks out on three
 * sides, all aimed at the villager, and prints the item each pillager holds after joining the
 * level. Run with the argument, it adds the guard. It then ticks the level 600 times and prints
 * every change in the health of the watched entities.
 */
package net.mcreator.pillagersgun;

import static net.mcreator.pillagersgun.TestWorld.spawn;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.pillagersgun.init.PillagersGunModItems;
import net.mcreator.pillagersgun.item.PistolItem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import tallestegg.guardvillagers.entities.Guard;

/**
 * Starts the mod as the client would and sets three pillagers holding crossbows on a villager; with the
 * argument "guardvillagers", that mod counts as loaded and a guard with a loaded pistol joins against the
 * first pillager.
 */
public class Example {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        ModLoader.start(Dist.CLIENT, args);
        Level level = new Level();
        // Each renderer is asked for the texture of a newly created entity of its own type. The
        // cast is unchecked because the map holds renderers for entity types of unknown kind.
        ModLoader.renderers.forEach((type, renderer) -> System.out.println("renderer of " + ForgeRegistries.ENTITY_TYPES.getKey(type)
                + ": texture " + ((EntityRenderer<Entity>) renderer).m_5478_(type.create(level))));

        Villager villager = spawn(level, EntityType.VILLAGER, 0, 0);
        List<Pillager> pillagers = new ArrayList<>();
        // Maps each watched entity to the health printed for it last. Map.of is immutable, so it
        // is copied into a LinkedHashMap that allows put and setValue and keeps the villager
        // first.
        Map<LivingEntity, Float> targets = new LinkedHashMap<>(Map.of(villager, villager.m_21223_()));
        for (double[] at : new double[][] {{6, 0}, {0, 6}, {-6, 0}}) {
            Pillager pillager = EntityType.PILLAGER.create(level);
            pillager.setPos(at[0], 0, at[1]);
            pillager.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42717_));
            level.m_7967_(pillager);
            pillager.m_6710_(villager);
            pillagers.add(pillager);
            // The held item is read after the pillager joins the level, so the printed key shows
            // any swap made on joining.
            System.out.println("pillager " + pillagers.size() + " holds " + ForgeRegistries.ITEMS.getKey(pillager.m_21120_(InteractionHand.MAIN_HAND).m_41720_()));
        }
        if (List.of(args).contains("guardvillagers")) {
            Guard guard = Guard.GUARD.create(level);
            guard.setPos(3, 0, -3);
            ItemStack pistol = new ItemStack(PillagersGunModItems.PISTOL.get());
            // The gun is prepared before the guard gets it, so the guard needs no charging before
            // its first shot.
            PistolItem.init(pistol);
            guard.m_21008_(InteractionHand.MAIN_HAND, pistol);
            level.m_7967_(guard);
            guard.m_6710_(pillagers.get(0));
            // The first pillager is watched as well, so the guard's hits appear in the trace.
            targets.put(pillagers.get(0), pillagers.get(0).m_21223_());
            System.out.println("a guard with a loaded pistol targets pillager 1");
        }

        for (int tick = 1; tick <= 600; tick++) {
            level.tick();
            for (Map.Entry<LivingEntity, Float> target : targets.entrySet())
                if (target.getKey().m_21223_() != target.getValue()) {
                    System.out.println("tick " + tick + ": " + ForgeRegistries.ENTITY_TYPES.getKey(target.getKey().m_6095_()).path() + " health "
                            + target.getValue() + " -> " + target.getKey().m_21223_());
                    target.setValue(target.getKey().m_21223_());
                }
        }
    }
}
