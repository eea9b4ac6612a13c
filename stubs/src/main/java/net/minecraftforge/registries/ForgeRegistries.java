// Stand-in for Forge's ForgeRegistries, holding the game's entries that the mod and its tests use.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import tallestegg.guardvillagers.entities.Guard;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();

    static {
        ITEMS.register(new ResourceLocation("crossbow"), Items.f_42717_);
        ENTITY_TYPES.register(new ResourceLocation("pillager"), EntityType.PILLAGER);
        ENTITY_TYPES.register(new ResourceLocation("villager"), EntityType.VILLAGER);
        ENTITY_TYPES.register(new ResourceLocation("iron_golem"), EntityType.IRON_GOLEM);
        ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.PLAYER);
        ENTITY_TYPES.register(new ResourceLocation("guardvillagers:guard"), Guard.GUARD);
    }
}
