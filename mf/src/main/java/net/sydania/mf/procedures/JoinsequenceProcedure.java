/*
 * Sets the world's join_sequence map variable to 1 and flags the map variables for syncing.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.level.LevelAccessor;

public class JoinsequenceProcedure {
	public static void execute(LevelAccessor world) {
		MfModVariables.MapVariables.get(world).join_sequence = 1;
		MfModVariables.MapVariables.get(world).markSyncDirty();
	}
}
