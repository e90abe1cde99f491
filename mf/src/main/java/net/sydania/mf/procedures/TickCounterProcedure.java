/*
 * Advances a clock stored in the world's map variables at the end of each level tick. tickseconds
 * grows by 0.1 per tick and rolls over into tickminutes, which in turn rolls over into daycount.
 */
package net.sydania.mf.procedures;

import javax.annotation.Nullable;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TickCounterProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Callers without an event use this overload, which advances the clock by one step.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Adding 0.1 per tick in floating point means tickseconds reaches 490 after roughly 4900
		// ticks.
		MfModVariables.MapVariables.get(world).tickseconds = MfModVariables.MapVariables.get(world).tickseconds + 0.1;
		MfModVariables.MapVariables.get(world).markSyncDirty();
		// Resetting to 0 instead of subtracting 490 drops any overshoot past the threshold.
		if (MfModVariables.MapVariables.get(world).tickseconds >= 490) {
			MfModVariables.MapVariables.get(world).tickseconds = 0;
			MfModVariables.MapVariables.get(world).tickminutes = MfModVariables.MapVariables.get(world).tickminutes + 1;
			MfModVariables.MapVariables.get(world).markSyncDirty();
		}
		// Twenty minutes of about 4900 ticks each means daycount rises about once every 98000
		// ticks.
		if (MfModVariables.MapVariables.get(world).tickminutes >= 20) {
			MfModVariables.MapVariables.get(world).tickminutes = 0;
			MfModVariables.MapVariables.get(world).daycount = MfModVariables.MapVariables.get(world).daycount + 1;
			MfModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
