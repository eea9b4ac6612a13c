// Stand-in for Minecraft's Level: holds and ticks entities and keeps the sounds played; no blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    private final RandomSource random = new RandomSource();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final DamageSources damageSources = new DamageSources(registryAccess);

    public DamageSources m_269111_() {
        return damageSources;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public RandomSource m_213780_() {
        return random;
    }

    /**
     * Posts the join event and then always adds the entity, whatever the listeners did; Forge lets
     * a listener cancel the event and keep the entity out.
     */
    public boolean m_7967_(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        return entities.add(entity);
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities))
            if (entities.contains(entity))
                entity.tick();
    }
}
