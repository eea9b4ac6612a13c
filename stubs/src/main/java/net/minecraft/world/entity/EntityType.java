// Stand-in for Minecraft's EntityType: creates entities through its factory.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
    public static final EntityType<Pillager> PILLAGER = Builder.m_20704_(Pillager::new, MobCategory.MONSTER).m_20712_("pillager");
    public static final EntityType<Villager> VILLAGER = Builder.m_20704_(Villager::new, MobCategory.MISC).m_20712_("villager");
    public static final EntityType<IronGolem> IRON_GOLEM = Builder.m_20704_(IronGolem::new, MobCategory.MISC).m_20712_("iron_golem");
    public static final EntityType<Player> PLAYER = Builder.m_20704_(Player::new, MobCategory.MISC).m_20712_("player");
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is dropped, unlike Minecraft, where the type keeps it.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /**
         * Size is ignored here; Minecraft gives the type this hitbox width and height.
         */
        public Builder<T> m_20699_(float width, float height) {
            return this;
        }

        // No networking here, so no client ever asks for this factory.
        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
            return this;
        }

        /**
         * The id is unused here.
         */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory);
        }
    }
}
