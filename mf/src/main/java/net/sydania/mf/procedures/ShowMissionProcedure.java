/*
 * Each player tick turns the shared per-map missionOrder counter into the objective text stored in
 * missionString, and marks the map variables for sync. Only the values 1, 2 and 3 have a text; any
 * other value leaves missionString as it was. The public execute(world) runs the same mapping
 * without an event.
 */
package net.sydania.mf.procedures;

import javax.annotation.Nullable;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShowMissionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases, so filtering to END runs the mapping
		// once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_());
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if ((MfModVariables.MapVariables.get(world).missionOrder) == 1) {
			MfModVariables.MapVariables.get(world).missionString = "Access the Archive.";
			MfModVariables.MapVariables.get(world).markSyncDirty();
		}
		if ((MfModVariables.MapVariables.get(world).missionOrder) == 2) {
			MfModVariables.MapVariables.get(world).missionString = "Find an Exit.";
			MfModVariables.MapVariables.get(world).markSyncDirty();
		}
		// Stage 3 is reached when TestdimPlayerLeavesDimensionProcedure advances the order from 2.
		if ((MfModVariables.MapVariables.get(world).missionOrder) == 3) {
			MfModVariables.MapVariables.get(world).missionString = "WIP.";
			MfModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
