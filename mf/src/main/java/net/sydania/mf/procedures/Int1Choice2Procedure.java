/*
 * Sets choiceInt1 and choiceInt1_valid_2 in the map variables, calls m_6915_ on a player, then
 * broadcasts a scripted chat sequence to everyone. The final step lowers one attribute of the
 * entity to 0.1, sets the per-world despawning flag and moves interaction_1 to 2.
 * EntityWasSeenProcedure reads both values to remove the seen entity.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.MfMod;
import net.sydania.mf.network.MfModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Int1Choice2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		MfModVariables.MapVariables.get(world).choiceInt1 = true;
		MfModVariables.MapVariables.get(world).markSyncDirty();
		if (entity instanceof Player _player) {
			_player.m_6915_();
		}
		MfModVariables.MapVariables.get(world).choiceInt1_valid_2 = true;
		MfModVariables.MapVariables.get(world).markSyncDirty();
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Δ-§k??§f> §cplayer.silence=1"), false);
		// The first line goes out at once. The queued delays of 50, 50, 65 and 50 are counted from
		// the step that queued them, so the last step runs 215 steps after the call.
		MfMod.queueServerWork(50, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Δ-§k??§f> §cWARN.[ARCHIVE_SENSING]"), false);
			MfMod.queueServerWork(50, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Δ-§k??§f> §ccache.pull.archive[QUARANTINE].open"), false);
				MfMod.queueServerWork(65, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Δ-§k??§f> §c[SUBJECT].remember=1"), false);
					MfMod.queueServerWork(50, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§c▬▬▬▬ ARCHIVE UNLOCKED ▬▬▬▬"), false);
						// The closure holds the entity passed to execute until this last step. If
						// that entity lacks the attribute, the write is skipped.
						if (entity instanceof LivingEntity _livingEntity31 && _livingEntity31.m_21204_().m_22171_(Attributes.f_22279_))
							_livingEntity31.m_21051_(Attributes.f_22279_).m_22100_(0.1);
						MfModVariables.WorldVariables.get(world).despawning = true;
						MfModVariables.WorldVariables.get(world).markSyncDirty();
						// Stage 2 is set only after the whole sequence, so the stage-2 branch of
						// EntityWasSeenProcedure cannot fire while lines are still pending.
						MfModVariables.MapVariables.get(world).interaction_1 = 2;
						MfModVariables.MapVariables.get(world).markSyncDirty();
					});
				});
			});
		});
	}
}
