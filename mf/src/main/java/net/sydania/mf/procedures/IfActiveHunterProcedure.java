/*
 * Checks once per player tick whether to spawn a hunter near the player. Each check reads two
 * nearby blocks at random offsets. If they match one of two block patterns and the saved map state
 * allows it, the check flags the hunter as present, spawns one 10 to 20 blocks away, drops the
 * activation value to 1 and shows the player a message. The flag and the lowered value make later
 * ticks skip spawning until other code sets the activation value back to 2.
 */
package net.sydania.mf.procedures;

import javax.annotation.Nullable;

import net.sydania.mf.init.MfModEntities;
import net.sydania.mf.network.MfModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IfActiveHunterProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire once per phase, so filtering on END runs the check once per tick
		// rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each call to the random helper draws a new value, so the two reads use separate offsets
		// between 1 and 5, for example z+3 for the first block and x-2 for the second.
		if ((world.m_8055_(
				BlockPos.m_274561_(x, y, z + Mth.m_216263_(RandomSource.m_216327_(), 1, 5))))
				.m_60734_() == Blocks.f_50016_
				&& (world.m_8055_(BlockPos.m_274561_(x - Mth.m_216263_(RandomSource.m_216327_(), 1, 5), y, z)))
						.m_60734_() == Blocks.f_50652_) {
			// Spawning needs activation value 2 and no hunter already flagged; both branches use
			// the same gate.
			if ((MfModVariables.MapVariables.get(world).huntercanbeactivated == 2)
					&& !(MfModVariables.MapVariables.get(world).Hunteraroundplayer)) {
				MfModVariables.MapVariables.get(world).Hunteraroundplayer = true;
				MfModVariables.MapVariables.get(world).markSyncDirty();
				if (world instanceof ServerLevel _level) {
					// A hunter can only be spawned on a server level; on any other world the flag
					// and activation value still change, but nothing appears.
					Entity entityToSpawn = MfModEntities.HUNTER.get().m_262496_(_level,
							BlockPos.m_274561_(x, y + 3, z + Mth.m_216263_(RandomSource.m_216327_(), 10, 20)),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				MfModVariables.MapVariables.get(world).huntercanbeactivated = 1;
				MfModVariables.MapVariables.get(world).markSyncDirty();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Im feeling watched.."), true);
			}
		} else {
			// Same test with the axes swapped: the first block type is read along +x and the
			// second along +z, and the hunter is placed 10 to 20 blocks toward -x instead of +z.
			if ((world.m_8055_(
					BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), 1, 5), y, z)))
					.m_60734_() == Blocks.f_50016_
					&& (world.m_8055_(BlockPos.m_274561_(x, y, z + Mth.m_216263_(RandomSource.m_216327_(), 1, 5)))).m_60734_() == Blocks.f_50652_) {
				if ((MfModVariables.MapVariables.get(world).huntercanbeactivated == 2)
						&& !(MfModVariables.MapVariables.get(world).Hunteraroundplayer)) {
					MfModVariables.MapVariables.get(world).Hunteraroundplayer = true;
					MfModVariables.MapVariables.get(world).markSyncDirty();
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = MfModEntities.HUNTER.get().m_262496_(_level,
								BlockPos.m_274561_(x - Mth.m_216263_(RandomSource.m_216327_(), 10, 20), y + 3, z),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					MfModVariables.MapVariables.get(world).huntercanbeactivated = 1;
					MfModVariables.MapVariables.get(world).markSyncDirty();
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Im feeling watched.."), true);
				}
			}
		}
	}
}
