/*
 * Draws arrow-type projectiles with a custom model. The constructor builds the model once from the
 * renderer context. Each render call gets a buffer for the texture that m_5478_ returns, draws the
 * model into it, then passes the call on to the superclass.
 */
package net.mcreator.pillagersgun.procedures;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.pillagersgun.client.model.ModelAmmo;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;

/**
 * Renders any AbstractArrow as the baked ModelAmmo with one fixed texture.
 */
public class ShotgunAmmoRendererProcedure extends EntityRenderer<AbstractArrow> {

    /**
     * Every entity this renderer draws shares this texture, since m_5478_ ignores its argument.
     */
    private static final ResourceLocation texture = new ResourceLocation("pillagersgun:textures/entities/ammo.png");
    private final ModelAmmo model;

    public ShotgunAmmoRendererProcedure(EntityRendererProvider.Context context) {
        super(context);
        // Built once per renderer instance from the layer at ModelAmmo.LAYER_LOCATION, so every
        // arrow reuses one model.
        this.model = new ModelAmmo<>(context.m_174023_(ModelAmmo.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(AbstractArrow entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The model picks the buffer for the texture from m_5478_. The pose stack is neither
        // pushed nor changed, so the model draws at whatever pose the caller set.
        this.model.m_7695_(poseStack, buffer.m_6299_(this.model.m_103119_(this.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        // Called after the model draw, with every argument passed on unchanged.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(AbstractArrow entity) {
        return texture;
    }

}
