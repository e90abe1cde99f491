/*
 * Formats the world's reputation with the pattern "##", so there are no fraction digits: 7.6 gives
 * "8" and 123 gives "123".
 */
package net.sydania.mf.procedures;

import java.text.DecimalFormat;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowRepProcedure {
	public static String execute(LevelAccessor world) {
		return "" + new DecimalFormat("##").format(MfModVariables.MapVariables.get(world).reputation);
	}
}
