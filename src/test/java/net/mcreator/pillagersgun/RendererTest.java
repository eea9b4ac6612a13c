package net.mcreator.pillagersgun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.pillagersgun.procedures.EntityRegisterProcedure;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class RendererTest {
    @Test
    @SuppressWarnings("unchecked")
    void onTheClientEachBulletGetsARendererWithTheAmmoTexture() throws Exception {
        ModLoader.start(Dist.CLIENT);
        for (EntityType<?> type : List.of(EntityRegisterProcedure.PISTOL_AMMO.get(), EntityRegisterProcedure.SHOTGUN_AMMO.get(), EntityRegisterProcedure.ASSAULT_RIFLE_AMMO.get())) {
            ResourceLocation texture = ((EntityRenderer<Entity>) ModLoader.renderers.get(type)).m_5478_(type.create(new Level()));
            assertEquals(new ResourceLocation("pillagersgun:textures/entities/ammo.png"), texture);
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), "texture in the resources");
        }
    }
}
