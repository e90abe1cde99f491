/*
 * Keeps each player's observer_level_name title in step with the map-wide observer_level. Forge
 * calls onPlayerTick for every player at both phases of a tick, and only the END phase does the
 * work. The public execute lets other code run the same update without an event. The private
 * execute compares the level with 0 through 4 and writes a colour-prefixed title into the player's
 * capability, marking it for sync.
 */
package net.sydania.mf.procedures;

import javax.annotation.Nullable;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CheckingRoleProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Runs on every tick for every player, so the title is rewritten and marked dirty even when it
	 * has not changed. A level outside 0 to 4 leaves the previous title in place; for example,
	 * level 2 writes Containment.Class.1.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (MfModVariables.MapVariables.get(world).observer_level == 0) {
			// ifPresent skips entities that lack the player-variables capability, so those
			// entities are ignored without an error.
			entity.getCapability(MfModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.observerl_level_name = "§aSubject";
				capability.markSyncDirty();
			});
		}
		if (MfModVariables.MapVariables.get(world).observer_level == 1) {
			entity.getCapability(MfModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.observerl_level_name = "§aThread.Initiate";
				capability.markSyncDirty();
			});
		}
		if (MfModVariables.MapVariables.get(world).observer_level == 2) {
			entity.getCapability(MfModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.observerl_level_name = "§bContainment.Class.1";
				capability.markSyncDirty();
			});
		}
		if (MfModVariables.MapVariables.get(world).observer_level == 3) {
			entity.getCapability(MfModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.observerl_level_name = "§dVector.Affiliate";
				capability.markSyncDirty();
			});
		}
		if (MfModVariables.MapVariables.get(world).observer_level == 4) {
			entity.getCapability(MfModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.observerl_level_name = "§cRoot.Node.Admin";
				capability.markSyncDirty();
			});
		}
	}
}
