/*
 * Resets the hunter flag to 0 and clears the in-dimension flag when a player leaves. It then moves
 * the mission from stage 2 to 3, which ShowMissionProcedure turns into new objective text on the
 * next tick.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TestdimPlayerLeavesDimensionProcedure {
	public static void execute(LevelAccessor world) {
		MfModVariables.MapVariables.get(world).huntercanbeactivated = 0;
		MfModVariables.MapVariables.get(world).markSyncDirty();
		MfModVariables.WorldVariables.get(world).playerisindimension1 = false;
		MfModVariables.WorldVariables.get(world).markSyncDirty();
		// Only stage 2 advances, so leaving earlier or later keeps the current mission.
		if ((MfModVariables.MapVariables.get(world).missionOrder) == 2) {
			MfModVariables.MapVariables.get(world).missionOrder = 3;
			MfModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
