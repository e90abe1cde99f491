/*
 * Returns the world's saved missionString as text; string concatenation turns a null into the word
 * null.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowMenuMissionProcedure {
	public static String execute(LevelAccessor world) {
		return "" + MfModVariables.MapVariables.get(world).missionString;
	}
}
