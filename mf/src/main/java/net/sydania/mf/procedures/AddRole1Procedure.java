/*
 * Raises the map-wide observer_level from 0 to 1 and marks the map variables for sync. At any
 * other level it leaves the value alone, calls m_6915_ on a player and, when the level-side check
 * passes, shows a message above the hotbar.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AddRole1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only level 0 advances, so repeated calls never raise the level past 1.
		if (MfModVariables.MapVariables.get(world).observer_level == 0) {
			MfModVariables.MapVariables.get(world).observer_level = MfModVariables.MapVariables.get(world).observer_level + 1;
			MfModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Already exceeds requirements"), true);
		}
	}
}
