/*
 * Drives the hunter mob through host commands and map variables. Entering the archive and waiting
 * 1500 ticks sets huntercanbeactivated to 1; with cobblestone beside the player, the next ticks
 * spawn one HunterEntity 9 to 21 blocks away with speed 0.2. Setting Hunterisbeinglookedat brings
 * its speed to 0, and hunterdespawn removes it and resets the arming value and both flags. No
 * hunter spawns while huntercanbeactivated is 0 or while Hunteraroundplayer is true. Flags are
 * written through onServer so they change on the server thread.
 */
package net.sydania.mf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.sydania.mf.entity.HunterEntity;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class HunterTest extends HostTest {
	List<HunterEntity> hunters() {
		// Only the player's own server level is scanned, so hunters in any other dimension are not
		// counted.
		return ((ServerLevel) host.player.m_9236_()).entities.stream().filter(e -> e instanceof HunterEntity).map(e -> (HunterEntity) e).toList();
	}

	/** Cobblestone at the player's height on its -x side (the player stands at -0.4 132 1.5). */
	void cobblestoneOnMinusX() {
		for (int x = -6; x <= -2; x++)
			exec("setblock " + x + " 132 1 minecraft:cobblestone");
	}

	@Test
	void armedHunterAppearsThenFreezesAndDespawns() {
		enterArchive();
		exec("tick 1500");
		cobblestoneOnMinusX();
		String shown = exec("tick 2", "look");
		assertTrue(shown.contains("[action bar] Im feeling watched..") && shown.contains("entity mf:hunter at"), shown);
		HunterEntity hunter = hunters().get(0);
		// The offset read through m_20189_ must land between 9 and 21 blocks for the spawn to
		// count as placed.
		double away = hunter.m_20189_() - host.player.m_20189_();
		assertTrue(away >= 9 && away <= 21, "" + away);
		assertEquals(0.2, speed(hunter));
		assertEquals(1, map().huntercanbeactivated);
		onServer(() -> map().Hunterisbeinglookedat = true);
		exec("tick");
		assertEquals(0, speed(hunter));
		onServer(() -> map().hunterdespawn = true);
		exec("tick 3");
		assertTrue(hunters().isEmpty());
		assertEquals(0, map().huntercanbeactivated);
		assertFalse(map().Hunteraroundplayer || map().hunterdespawn);
	}

	@Test
	void noHunterUnlessArmedAndNoneAround() {
		enterArchive();
		cobblestoneOnMinusX();
		exec("tick 5");
		assertTrue(hunters().isEmpty());
		onServer(() -> {
			// A value of 2 also arms the hunter; the test then shows Hunteraroundplayer alone
			// holds it back for five ticks.
			map().huntercanbeactivated = 2;
			map().Hunteraroundplayer = true;
		});
		exec("tick 5");
		assertTrue(hunters().isEmpty());
		onServer(() -> map().Hunteraroundplayer = false);
		exec("tick");
		assertEquals(1, hunters().size());
	}

	@Test
	void cobblestoneOnPlusZSpawnsItOnMinusX() {
		enterArchive();
		for (int z = 2; z <= 6; z++)
			exec("setblock -1 132 " + z + " minecraft:cobblestone");
		onServer(() -> map().huntercanbeactivated = 2);
		exec("tick");
		double away = host.player.m_20185_() - hunters().get(0).m_20185_();
		assertTrue(away >= 9 && away <= 21, "" + away);
	}
}
