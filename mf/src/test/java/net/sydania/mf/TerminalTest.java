/*
 * Tests terminal_1 and the role names. Its screen shows the active clearance and two options.
 * Option 0 raises observer_level from 0 to 1 once; a second press shows Already exceeds
 * requirements, closes the screen and leaves the level at 1, with f_36096_ back to the same object
 * as f_36095_. The second test maps observer_level 0 to 4 onto five role names, read from both the
 * server and client players after markSyncDirty and one tick.
 */
package net.sydania.mf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.sydania.mf.procedures.ShowRoleMenuProcedure;
import org.junit.jupiter.api.Test;

class TerminalTest extends HostTest {
	@Test
	void upgradeClearanceOnceThenRefuse() {
		String shown = exec("tick", "setblock 0 64 2 mf:terminal_1", "use 0 64 2", "look");
		assertTrue(shown.contains("screen Terminal 1") && shown.contains("Active clearance:\n  §aSubject\n") && !shown.contains("gui.mf."), shown);
		assertTrue(shown.contains("  [0] Upgrade clearance\n  [1] Enter backend archive\n"), shown);
		shown = exec("click 0", "tick", "look");
		assertTrue(shown.contains("§aThread.Initiate") && shown.contains("screen Terminal 1"), shown);
		assertEquals(1, map().observer_level);
		shown = exec("click 0", "tick", "look");
		assertTrue(shown.contains("[action bar] Already exceeds requirements") && shown.contains("screen none"), shown);
		assertEquals(1, map().observer_level);
		assertEquals(host.player.f_36095_, host.player.f_36096_);
	}

	@Test
	void roleFollowsObserverLevel() {
		String[] roles = { "§aSubject", "§aThread.Initiate", "§bContainment.Class.1", "§dVector.Affiliate", "§cRoot.Node.Admin" };
		for (int level = 0; level < roles.length; level++) {
			int observerLevel = level;
			onServer(() -> {
				map().observer_level = observerLevel;
				map().markSyncDirty();
			});
			exec("tick");
			assertEquals(roles[level], ShowRoleMenuProcedure.execute(host.player));
			assertEquals(roles[level], ShowRoleMenuProcedure.execute(host.client.f_91074_));
		}
	}
}
