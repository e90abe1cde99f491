/*
 * Plays a timed connection announcement once the map-wide join_sequence reaches 1. On the END
 * phase of each level tick, the check moves join_sequence to 2 before queuing any work, so later
 * ticks skip the block. Nested queueServerWork calls then set the level's entityjoined flag and
 * broadcast four chat lines to all players. Each delay is counted from the step that queued it.
 */
package net.sydania.mf.procedures;

import javax.annotation.Nullable;

import net.sydania.mf.MfMod;
import net.sydania.mf.network.MfModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityJoiningProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Example: the delays of 1, 60, 100 and 80 add up, so the four lines appear 1, 61, 161 and
		// 241 queue steps after the trigger. Broadcasts are sent only when world is a ServerLevel.
		if (MfModVariables.MapVariables.get(world).join_sequence == 1) {
			MfModVariables.MapVariables.get(world).join_sequence = 2;
			MfModVariables.MapVariables.get(world).markSyncDirty();
			MfMod.queueServerWork(1, () -> {
				MfModVariables.WorldVariables.get(world).entityjoined = true;
				MfModVariables.WorldVariables.get(world).markSyncDirty();
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§c> Connection Detected."), false);
				MfMod.queueServerWork(60, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§c> Link Established"), false);
					MfMod.queueServerWork(100, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§c> Loading.."), false);
						MfMod.queueServerWork(80, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§c> Δ-§k??§c connected to your instance."), false);
						});
					});
				});
			});
		}
	}
}
