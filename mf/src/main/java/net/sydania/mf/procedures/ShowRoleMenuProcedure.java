/*
 * Returns the entity's observerl_level_name as a string, falling back to default PlayerVariables
 * without the capability. A null entity gives an empty string.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.entity.Entity;

public class ShowRoleMenuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + (entity.getCapability(MfModVariables.PLAYER_VARIABLES).orElseGet(MfModVariables.PlayerVariables::new)).observerl_level_name);
	}
}
