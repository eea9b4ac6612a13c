package net.mcreator.pillagersgun.procedures;

import net.mcreator.pillagersgun.client.model.ModelAmmo;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;

/**
 * Renders any AbstractArrow with one fixed texture; only the texture lookup is overridden here, so
 * drawing follows the base EntityRenderer.
 */
public class ShotgunAmmoRendererProcedure extends EntityRenderer<AbstractArrow> {

    private static final ResourceLocation texture = new ResourceLocation("pillagersgun:textures/entities/ammo.png");
    private final ModelAmmo model;

    public ShotgunAmmoRendererProcedure(EntityRendererProvider.Context context) {
        super(context);
        // The model is baked from ModelAmmo.LAYER_LOCATION, so that layer must be registered
        // before this renderer is built.
        this.model = new ModelAmmo<>(context.m_174023_(ModelAmmo.LAYER_LOCATION));
    }

    @Override
    public ResourceLocation m_5478_(AbstractArrow entity) {
        // Every arrow gets the same texture; entity state is ignored.
        return texture;
    }

}
