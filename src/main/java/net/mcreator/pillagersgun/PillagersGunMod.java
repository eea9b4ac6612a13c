/*
 * Entry point that the mod loader builds for the id pillagers_gun. Its constructor attaches the
 * sound, item and entity-type deferred registers to the mod event bus, so each register's entries
 * are created when that bus runs registration.
 */
package net.mcreator.pillagersgun;

import net.mcreator.pillagersgun.init.PillagersGunModItems;
import net.mcreator.pillagersgun.init.PillagersGunModSounds;
import net.mcreator.pillagersgun.procedures.EntityRegisterProcedure;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PillagersGunMod.MODID)
public class PillagersGunMod {
	public static final String MODID = "pillagers_gun";

	public PillagersGunMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PillagersGunModSounds.REGISTRY.register(bus);
		PillagersGunModItems.REGISTRY.register(bus);
		EntityRegisterProcedure.REGISTRY.register(bus);
	}
}
