/*
 * Checks how the mod's variables are shared and stored. Map variables changed on the server and
 * flagged with markSyncDirty reach the client's world and the open menu screen after one tick.
 * Defaults are checked next. One MapVariables object serves every dimension, while WorldVariables
 * are kept per dimension. Player variables survive a round trip through NBT.
 */
package net.sydania.mf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.sydania.mf.network.MfModVariables;
import net.sydania.mf.procedures.ShowRoleMenuProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class VariablesTest extends HostTest {
	@Test
	void serverChangesReachTheClientAndItsScreensWithinATick() {
		String shown = exec("tick", "key g", "look");
		assertTrue(shown.contains("§aSubject") && shown.contains("Access the Archive."), shown);
		onServer(() -> {
			map().observer_level = 2;
			// missionOrder 3 makes the menu show WIP. where the default 1 shows Access the
			// Archive.
			map().missionOrder = 3;
			map().markSyncDirty();
		});
		shown = exec("tick", "look");
		assertTrue(shown.contains("§bContainment.Class.1") && shown.contains("WIP."), shown);
		assertEquals(2, MfModVariables.MapVariables.get(host.client.f_91073_).observer_level);
		assertEquals("§bContainment.Class.1", ShowRoleMenuProcedure.execute(host.client.f_91074_));
	}

	@Test
	void defaultsAndScopes() {
		MfModVariables.MapVariables map = map();
		assertEquals(1, map.missionOrder);
		assertEquals(0, map.observer_level + map.huntercanbeactivated + map.dimgen1 + map.daycount + map.interaction_1 + map.reputation);
		assertFalse(map.Hunteraroundplayer || map.entitySpawned || map.Hunterisbeinglookedat || map.hunterdespawn);
		assertEquals("", map.missionString);
		ServerLevel testdim = host.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("mf:testdim")));
		// The same MapVariables object comes back for testdim, so map values are one set for the
		// whole save. WorldVariables give each dimension its own object, which is why despawning
		// stays false in testdim.
		assertSame(map, MfModVariables.MapVariables.get(testdim));
		assertNotSame(world(), MfModVariables.WorldVariables.get(testdim));
		world().despawning = true;
		assertFalse(MfModVariables.WorldVariables.get(testdim).despawning);
	}

	@Test
	void playerVariablesAreSavedWithThePlayer() {
		MfModVariables.PlayerVariablesProvider before = new MfModVariables.PlayerVariablesProvider();
		before.getCapability(MfModVariables.PLAYER_VARIABLES).ifPresent(variables -> variables.observerl_level_name = "§aThread.Initiate");
		// serializeNBT on one fresh provider and deserializeNBT on another carry
		// observerl_level_name through a CompoundTag without any player.
		CompoundTag saved = before.serializeNBT();
		MfModVariables.PlayerVariablesProvider after = new MfModVariables.PlayerVariablesProvider();
		after.deserializeNBT(saved);
		assertEquals("§aThread.Initiate", after.getCapability(MfModVariables.PLAYER_VARIABLES).orElse(null).observerl_level_name);
	}
}
