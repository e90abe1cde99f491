/*
 * Runs an encounter for a seen entity, keyed on the map-wide interaction_1 stage and the per-world
 * flags wasSeen and despawning. At stage 0, a sighting moves the stage to 1 and summons
 * ENTITYGLITCH at the given coordinates. At stage 2, a sighting clears wasSeen and entitySpawned,
 * sets jumpscare1 and removes the entity one queued step later. While despawning is set, the
 * entity is removed at once and the flag is cleared.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.MfMod;
import net.sydania.mf.init.MfModEntities;
import net.sydania.mf.network.MfModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class EntityWasSeenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (MfModVariables.MapVariables.get(world).interaction_1 == 2 && MfModVariables.WorldVariables.get(world).wasSeen) {
			// The flags are reset only inside the queued task, so another call before that task
			// runs still sees wasSeen and queues a second task.
			MfMod.queueServerWork(1, () -> {
				entity.m_6842_(true);
				MfModVariables.WorldVariables.get(world).wasSeen = false;
				MfModVariables.WorldVariables.get(world).markSyncDirty();
				MfModVariables.MapVariables.get(world).entitySpawned = false;
				MfModVariables.MapVariables.get(world).markSyncDirty();
				MfModVariables.WorldVariables.get(world).jumpscare1 = true;
				MfModVariables.WorldVariables.get(world).markSyncDirty();
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		}
		if (MfModVariables.WorldVariables.get(world).despawning) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			MfModVariables.WorldVariables.get(world).despawning = false;
			MfModVariables.WorldVariables.get(world).markSyncDirty();
		}
		// interaction_1 becomes 1 before the spawn is queued, so later calls do not summon again.
		// despawning is cleared so the next call does not remove this entity straight away.
		if (MfModVariables.MapVariables.get(world).interaction_1 == 0 && MfModVariables.WorldVariables.get(world).wasSeen && MfModVariables.MapVariables.get(world).daycount >= Mth.m_216263_(RandomSource.m_216327_(), 0, 0)) {
			MfModVariables.MapVariables.get(world).interaction_1 = 1;
			MfModVariables.MapVariables.get(world).markSyncDirty();
			MfModVariables.WorldVariables.get(world).despawning = false;
			MfModVariables.WorldVariables.get(world).markSyncDirty();
			MfMod.queueServerWork(2, () -> {
				// The summon happens two queued steps after the stage change, and only when world
				// is a ServerLevel.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = MfModEntities.ENTITYGLITCH.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			});
		}
	}
}
