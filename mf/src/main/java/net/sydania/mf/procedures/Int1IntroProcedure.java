/*
 * On every player tick's end phase, this watches the world's interaction_1 map variable and, when
 * it equals 1, runs a one-time intro. It sets the variable to 2, sets the player's movement speed
 * to 0, then chains delayed server tasks. Those tasks broadcast five chat lines and finally open
 * the intro menu for the player. Each queued delay counts from when the previous task runs, so the
 * delays of 20, 40, 40, 70, 30 and 60 ticks put the lines at 20, 60, 100, 170 and 200 ticks and
 * the menu at 260.
 */
package net.sydania.mf.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.sydania.mf.MfMod;
import net.sydania.mf.network.MfModVariables;
import net.sydania.mf.world.inventory.Int1IntroGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class Int1IntroProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's level and current coordinates are handed on. Filtering to the END phase
			// keeps this to one check per player per tick.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Callers without an event use this overload, which passes a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Setting the value to 2 at once, before any delay, stops later ticks from starting the
		// chain again. The value is read from the world rather than the player, so only the first
		// player ticked while it is 1 triggers the intro.
		if (MfModVariables.MapVariables.get(world).interaction_1 == 1) {
			MfModVariables.MapVariables.get(world).interaction_1 = 2;
			MfModVariables.MapVariables.get(world).markSyncDirty();
			// Freeze the player in place while the intro plays
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
				_entity.m_21051_(Attributes.f_22279_).m_22100_(0);
			// Delayed chain of chat messages, ending with the intro screen
			MfMod.queueServerWork(20, () -> {
				// A non-server world is skipped here, so no message is sent from a client-side
				// level.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(
				Component.m_237113_("<\u0394-\u00A7k??\u00A7f> \u00A7csys.boot=CONTACT_INIT"), false);
				// Each nested task is queued only when the one above it runs, which is what makes
				// the delays add up.
				MfMod.queueServerWork(40, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(
					Component.m_237113_("<\u0394-\u00A7k??\u00A7f> \u00A7cerr.type=SUBJECT_\u00A7k??"), false);
					MfMod.queueServerWork(40, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_6846_().m_240416_(
						Component.m_237113_("<\u0394-\u00A7k??\u00A7f> \u00A7cmem.scan(PLAYER)"), false);
						MfMod.queueServerWork(70, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_6846_().m_240416_(
							Component.m_237113_("<\u0394-\u00A7k??\u00A7f> \u00A7cthr.leak(CLEARANCE)=null"), false);
							MfMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_6846_().m_240416_(
								Component.m_237113_("\u00A7c\u25AC\u25AC\u25AC\u25AC DELTA BREACH ACTIVE \u25AC\u25AC\u25AC\u25AC"), false);
								MfMod.queueServerWork(60, () -> {
									// This runs 260 ticks after the trigger, and only a server
									// player gets the screen. The position comes from the
									// coordinates captured at trigger time, not where the player
									// stands now.
									if (entity instanceof ServerPlayer _ent) {
										BlockPos _bpos = BlockPos.m_274561_(x, y, z);
										NetworkHooks.openScreen(_ent, new MenuProvider() {
											@Override
											public Component m_5446_() {
												return Component.m_237113_("Int1IntroGUI");
											}

											@Override
											public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
												// The menu's extra data is a new buffer holding only
												// the block position.
												return new Int1IntroGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
											}
										}, _bpos);
									}
									// The choice flag is cleared even when the entity is not a
									// server player.
									MfModVariables.MapVariables.get(world).choiceInt1 = false;
									MfModVariables.MapVariables.get(world).markSyncDirty();
								});
							});
						});
					});
				});
			});
		}
	}
}
