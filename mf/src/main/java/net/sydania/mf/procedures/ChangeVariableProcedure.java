/*
 * Toggles the map-wide entitySpawned flag on each call, so two calls in a row restore the starting
 * value. Each branch marks the map variables for sync.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ChangeVariableProcedure {
	public static void execute(LevelAccessor world) {
		if (!MfModVariables.MapVariables.get(world).entitySpawned) {
			MfModVariables.MapVariables.get(world).entitySpawned = true;
			MfModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			MfModVariables.MapVariables.get(world).entitySpawned = false;
			MfModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
