/*
 * Per-tick update for a hunting entity. While the map-wide Hunterisbeinglookedat flag is set,
 * three of its attributes are set to 0; otherwise they are set to 0.45, 0.2 and 0.2. When
 * hunterdespawn is set, it queues the entity's removal and resets the map's hunter state.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.MfMod;
import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class HunterOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (MfModVariables.MapVariables.get(world).Hunterisbeinglookedat) {
			// Each write is guarded by a check on the entity's attribute map, so an entity lacking
			// an attribute skips that write. The values are rewritten every tick, which overrides
			// any other change to these attributes.
			if (entity instanceof LivingEntity _livingEntity26 && _livingEntity26.m_21204_().m_22171_(Attributes.f_22280_))
				_livingEntity26.m_21051_(Attributes.f_22280_).m_22100_(0);
			if (entity instanceof LivingEntity _livingEntity28 && _livingEntity28.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity28.m_21051_(Attributes.f_22279_).m_22100_(0);
			if (entity instanceof LivingEntity _livingEntity30 && _livingEntity30.m_21204_().m_22171_(Attributes.f_22288_))
				_livingEntity30.m_21051_(Attributes.f_22288_).m_22100_(0);
		} else {
			if (entity instanceof LivingEntity _livingEntity32 && _livingEntity32.m_21204_().m_22171_(Attributes.f_22280_))
				_livingEntity32.m_21051_(Attributes.f_22280_).m_22100_(0.45);
			if (entity instanceof LivingEntity _livingEntity34 && _livingEntity34.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity34.m_21051_(Attributes.f_22279_).m_22100_(0.2);
			if (entity instanceof LivingEntity _livingEntity36 && _livingEntity36.m_21204_().m_22171_(Attributes.f_22288_))
				_livingEntity36.m_21051_(Attributes.f_22288_).m_22100_(0.2);
		}
		// hunterdespawn is cleared only inside the queued task, so ticks in the two steps before
		// it runs queue further tasks. The map variables are marked for sync once, after all three
		// resets.
		if (MfModVariables.MapVariables.get(world).hunterdespawn) {
			MfMod.queueServerWork(2, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				MfModVariables.MapVariables.get(world).Hunteraroundplayer = false;
				MfModVariables.MapVariables.get(world).huntercanbeactivated = 0;
				MfModVariables.MapVariables.get(world).hunterdespawn = false;
				MfModVariables.MapVariables.get(world).markSyncDirty();
			});
		}
	}
}
