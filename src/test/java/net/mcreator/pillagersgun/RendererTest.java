/*
 * On the client side, checks each of the three bullet types. Its registered renderer must return
 * the texture pillagersgun:textures/entities/ammo.png, and that file must exist under /assets in
 * the resources. Rendering a new bullet must request exactly one buffer, of that texture, and must
 * pass every vertex the light value it was given.
 */
package net.mcreator.pillagersgun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.pillagersgun.procedures.EntityRegisterProcedure;
import net.minecraft.client.renderer.RenderType;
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
    void onTheClientEachBulletIsDrawnAsTheAmmoModelWithTheAmmoTexture() throws Exception {
        ModLoader.start(Dist.CLIENT);
        for (EntityType<?> type : List.of(EntityRegisterProcedure.PISTOL_AMMO.get(), EntityRegisterProcedure.SHOTGUN_AMMO.get(), EntityRegisterProcedure.ASSAULT_RIFLE_AMMO.get())) {
            // The cast is unchecked because renderers are stored against wildcard entity types.
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) ModLoader.renderers.get(type);
            Entity bullet = type.create(new Level());
            ResourceLocation texture = renderer.m_5478_(bullet);
            assertEquals(new ResourceLocation("pillagersgun:textures/entities/ammo.png"), texture);
            // The namespace and path form /assets/pillagersgun/textures/entities/ammo.png.
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), "texture in the resources");
            List<RenderType> buffers = new ArrayList<>();
            List<Integer> lights = new ArrayList<>();
            // The buffer source records each render type it is asked for and returns a consumer
            // that keeps only the light of each vertex.
            renderer.m_7392_(bullet, 0.0F, 1.0F, new PoseStack(), renderType -> {
                buffers.add(renderType);
                return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> lights.add(light);
            }, 15728880);
            assertEquals(List.of(new RenderType(texture)), buffers);
            // Eight entries must come back, each carrying the value passed in unchanged.
            assertEquals(Collections.nCopies(8, 15728880), lights, "the bullet's cube, lit");
        }
    }
}
