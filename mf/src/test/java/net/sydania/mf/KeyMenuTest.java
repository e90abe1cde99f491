/*
 * Checks the menu opened by key g, or by the binding named key.mf.menu_keybinding: it shows
 * clearance, day, mission, reputation and a player model, and esc closes it. The second test
 * checks the day counter's rollover.
 */
package net.sydania.mf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class KeyMenuTest extends HostTest {
	@Test
	void keyGOpensTheMenuAndEscapeClosesIt() {
		String shown = exec("tick", "key g", "look");
		for (String text : List.of("screen KeybindMenu", "§aSubject\n  Clearance:", "Day:\n  0\n", "Current mission:\n  Access the Archive.", "Reputation:\n  0\n", "(model of minecraft:player)"))
			assertTrue(shown.contains(text) && !shown.contains("gui.mf."), shown);
		assertTrue(exec("esc", "look").contains("screen none"));
		assertTrue(exec("key key.mf.menu_keybinding", "look").contains("screen KeybindMenu"));
	}

	@Test
	void dayCounterMovesByOneOnceADay() {
		onServer(() -> {
			// 489.95 seconds and 19 minutes sit just below the rollover; three ticks carry it
			// over, so daycount goes from 0 to 1 and tickminutes resets to 0.
			map().tickseconds = 489.95;
			map().tickminutes = 19;
		});
		exec("tick 3");
		assertEquals(1, map().daycount);
		assertEquals(0, map().tickminutes);
		assertTrue(exec("key g", "look").contains("Day:\n  1\n"));
	}
}
