/*
 * Drives the mf:testdim archive through HostTest commands. The tests check that the first entry
 * builds the archive and later arms the hunter value, that both archive terminals show read-only
 * text, and that the exit terminal returns the player to minecraft:overworld with missionOrder 3.
 * They also check that a second visit adds no new placed entries.
 */
package net.sydania.mf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class ArchiveTest extends HostTest {
	List<String> placed() {
		// Reads the placed list from the m_215082_() result of the mf:testdim server level.
		return host.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("mf:testdim"))).m_215082_().placed;
	}

	long count(String template) {
		// This is a prefix match, so count("archive_exit") also counts any longer name starting
		// with mf:archive_exit.
		return placed().stream().filter(p -> p.startsWith("mf:" + template)).count();
	}

	String exitArchive() {
		// Clicks button 0, the only id TerminalArchiveExitGUIButtonMessage acts on, which runs
		// ExitArchiveProcedure.
		return exec("setblock 0 132 3 mf:archive_exit_terminal", "use 0 132 3", "click 0", "tick");
	}

	@Test
	void firstVisitBuildsTheArchiveAndArmsTheHunter() {
		assertTrue(enterArchive().contains("[action bar] Loading.."));
		String shown = exec("tick", "key g", "look");
		assertTrue(shown.startsWith("dimension mf:testdim\nposition -0.4 132.0 1.5\n") && shown.contains("Current mission:\n  Find an Exit."), shown);
		assertEquals(1, count("wall_start"));
		assertEquals(100, count("wall_archive"));
		assertEquals(4, count("archive_exit"));
		// The ticks run in this test add up to 1 + 698 = 699 before the first hunter check and 699
		// + 801 = 1500 before the second.
		exec("tick 698");
		assertEquals(0, map().huntercanbeactivated);
		exec("tick 801");
		assertEquals(2, map().huntercanbeactivated);
	}

	@Test
	void archiveTerminalsAreReadOnly() {
		for (String terminal : List.of("terminal_archive_1", "terminal_archive_2")) {
			String shown = exec("esc", "setblock 0 64 2 mf:" + terminal, "use 0 64 2", "look");
			// charAt(17) picks the last character of each name, for example '1' in
			// terminal_archive_1, so the screen text expected is Terminal Archive 1.
			assertTrue(shown.contains("screen Terminal Archive " + terminal.charAt(17)) && shown.contains("File permissions:\n  Read-only\n") && !shown.contains("[0]") && !shown.contains("gui.mf."), shown);
		}
	}

	@Test
	void exitTerminalLeadsBackAndEndsTheMission() {
		enterArchive();
		String shown = exec("setblock 0 132 3 mf:archive_exit_terminal", "use 0 132 3", "look");
		assertTrue(shown.contains("Status:\n  Quarantine\n  [0] Exit\n") && !shown.contains("gui.mf."), shown);
		shown = exitArchive() + exec("key g", "look");
		assertTrue(shown.startsWith("dimension minecraft:overworld") && shown.contains("Current mission:\n  WIP."), shown);
		assertEquals(3, map().missionOrder);
		assertEquals(0, map().huntercanbeactivated);
	}

	@Test
	void laterVisitPlacesNothingNewAndKeepsTheMission() {
		enterArchive();
		exitArchive();
		// Comparing distinct counts lets a second visit pass only if it places no name that was
		// not already in the list.
		int distinct = new HashSet<>(placed()).size();
		enterArchive();
		assertEquals(distinct, new HashSet<>(placed()).size());
		assertEquals(100, count("wall_archive"));
		assertEquals(3, map().missionOrder);
		exitArchive();
		assertEquals(3, map().missionOrder);
	}
}
