/*
 * Tests the structurespawning marker. The spawn egg puts it at 1.5 64.0 0.5, and setting
 * despawning removes it and clears the flag within a tick. Once it is seen (wasSeen set and
 * EntityWasSeenProcedure run), interaction_1 moves to 1 and an entityglitch appears at the
 * marker's spot within two ticks. A tick later the marker is removed and m_20145_ holds,
 * jumpscare1 is set and wasSeen is cleared.
 */
package net.sydania.mf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.sydania.mf.procedures.EntityWasSeenProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class MarkerTest extends HostTest {
	@Test
	void spawnEggPlacesTheMarkerWhichLeavesWhenDespawning() {
		String shown = exec("useitem mf:structurespawning_spawn_egg", "tick", "look");
		assertTrue(shown.contains("entity mf:structurespawning at 1.5 64.0 0.5"), shown);
		onServer(() -> world().despawning = true);
		shown = exec("tick", "look");
		assertFalse(shown.contains("entity mf:structurespawning"), shown);
		assertFalse(world().despawning);
	}

	@Test
	void seenMarkerSpawnsTheGlitchStartsTheIntroAndVanishes() {
		exec("useitem mf:structurespawning_spawn_egg", "tick 3");
		assertEquals(0, map().interaction_1);
		// Index 0 assumes the marker is the only entity in the level.
		Entity marker = ((ServerLevel) host.player.m_9236_()).entities.get(0);
		onServer(() -> {
			world().wasSeen = true;
			EntityWasSeenProcedure.execute(marker.m_9236_(), marker.m_20185_(), marker.m_20186_(), marker.m_20189_(), marker);
		});
		assertEquals(1, map().interaction_1);
		String shown = exec("tick 2", "look");
		assertTrue(shown.contains("entity mf:entityglitch at 1.5 64.0 0.5"), shown);
		exec("tick");
		assertTrue(marker.m_213877_() && marker.m_20145_() && world().jumpscare1);
		assertFalse(world().wasSeen);
	}
}
