/*
 * Client-only subscriber on the mod event bus. It registers the ModelAmmo layer and assigns
 * renderers to the three bullet entity types from EntityRegisterProcedure.
 */
package net.mcreator.pillagersgun.procedures;

import net.mcreator.pillagersgun.client.model.ModelAmmo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD,
   value = {Dist.CLIENT}
)
public class RendererRegisterProcedure {
   @SubscribeEvent
   public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
      // The bullet renderer bakes this layer, so it is registered before the renderers are built.
      event.registerLayerDefinition(ModelAmmo.LAYER_LOCATION, ModelAmmo::createBodyLayer);
   }

   @SubscribeEvent
   public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // All three ammo types share ShotgunAmmoRendererProcedure, so pistol and assault rifle
      // bullets are drawn with the same renderer and the same ModelAmmo layer.
      event.registerEntityRenderer(EntityRegisterProcedure.SHOTGUN_AMMO.get(), ShotgunAmmoRendererProcedure::new);
      event.registerEntityRenderer(EntityRegisterProcedure.PISTOL_AMMO.get(), ShotgunAmmoRendererProcedure::new);
      event.registerEntityRenderer(EntityRegisterProcedure.ASSAULT_RIFLE_AMMO.get(), ShotgunAmmoRendererProcedure::new);
   }
}
