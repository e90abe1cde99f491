/*
 * Listens on the default event bus for players changing dimension. It runs the testdim leave
 * procedure when mf:testdim is the source and the enter procedure when it is the target.
 */
package net.sydania.mf.world.dimension;

import net.sydania.mf.procedures.TestdimPlayerEntersDimensionProcedure;
import net.sydania.mf.procedures.TestdimPlayerLeavesDimensionProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TestdimDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		// world is read from the entity when the event fires, and that same value goes to both
		// procedures.
		Level world = entity.m_9236_();
		if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("mf:testdim"))) {
			TestdimPlayerLeavesDimensionProcedure.execute(world);
		}
		// This is a separate if, not an else, so when both keys match, leaving runs before
		// entering.
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("mf:testdim"))) {
			TestdimPlayerEntersDimensionProcedure.execute(world, entity);
		}
	}
}
