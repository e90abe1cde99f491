/*
 * Tests the opening story and the small procedures around it. Setting interaction_1 to 1 stops the
 * player (speed 0) and plays timed lines that end on the Int1IntroGUI choice screen. Either answer
 * leads to more lines and ARCHIVE UNLOCKED, which leaves interaction_1 at 2, despawning set and
 * speed 0.1. The other tests call procedures directly: the join messages at their tick delays, the
 * item screens, the effect checks, a variable toggle, and menu state sent both ways between the
 * server and client menus.
 */
package net.sydania.mf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.sydania.mf.init.MfModMenus;
import net.sydania.mf.init.MfModMobEffects;
import net.sydania.mf.procedures.ChangeVariableProcedure;
import net.sydania.mf.procedures.JoinsequenceProcedure;
import net.sydania.mf.procedures.RememeberchoiceProcedure;
import net.sydania.mf.procedures.Scare1functionProcedure;
import net.sydania.mf.procedures.ShowGlitch1Procedure;
import net.sydania.mf.procedures.ShowVariableGUIProcedure;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.LevelAccessor;
import org.junit.jupiter.api.Test;

class IntroTest extends HostTest {
	/**
	 * Each search starts at the index of the previous match, not past it, so a text may overlap
	 * the one before; searching "ab" then "ab" in "ab" passes.
	 */
	static void assertInOrder(String shown, String... texts) {
		int at = 0;
		for (String text : texts) {
			at = shown.indexOf(text, at);
			assertTrue(at >= 0, text + " missing in order from\n" + shown);
		}
	}

	@Test
	void introThenEitherAnswerUnlocksTheArchive() throws Exception {
		// boot runs at the start of each pass, so each answer gets a fresh world; the first pass
		// replaces the host made by @BeforeEach.
		for (int answer = 0; answer < 2; answer++) {
			boot();
			onServer(() -> map().interaction_1 = 1);
			exec("tick");
			assertEquals(0, speed(host.player));
			assertInOrder(exec("tick 260", "look"), "sys.boot=CONTACT_INIT", "err.type=SUBJECT_", "mem.scan(PLAYER)", "thr.leak(CLEARANCE)=null", "DELTA BREACH ACTIVE",
					"screen Int1IntroGUI", "[0] What are you talking about?", "[1] Do I know you?");
			// The two answers differ only in their first expected line (ACCESS_1 for 0,
			// player.silence=1 for 1); after that both lead to the same unlock text and close the
			// screen.
			assertInOrder(exec("click " + answer, "tick 220", "look"), answer == 0 ? "ACCESS_1" : "player.silence=1", "cache.pull.archive[QUARANTINE].open", "ARCHIVE UNLOCKED",
					"screen none");
			assertEquals(2, map().interaction_1);
			assertTrue(world().despawning);
			assertEquals(0.1, speed(host.player));
		}
	}

	@Test
	void joinSequencePrintsItsMessagesAtTheirDelays() {
		// Ticks add up: Connection Detected shows on tick 1, Link Established not by tick 60 but
		// on tick 61, Loading.. within ticks 62 to 161, and the last line within 162 to 241.
		onServer(() -> JoinsequenceProcedure.execute(host.player.m_9236_()));
		assertTrue(exec("tick").contains("[chat] §c> Connection Detected."));
		assertFalse(exec("tick 59").contains("Link"));
		assertTrue(exec("tick").contains("[chat] §c> Link Established"));
		assertTrue(exec("tick 100").contains("[chat] §c> Loading.."));
		assertTrue(exec("tick 80").contains("connected to your instance."));
		assertTrue(world().entityjoined);
	}

	@Test
	void diaryAndStartupLogOpenTheirScreens() {
		assertTrue(exec("useitem mf:diary_1", "look").contains("screen Diary 1"));
		assertTrue(exec("esc", "useitem mf:startuplog", "look").contains("screen Startuplog"));
	}

	@Test
	void effectChecksAndVariableToggle() {
		// With no effects both checks are false; SCARE_1_EFFECT alone makes only Scare1function
		// true, and adding REMEMBERING makes Rememeberchoice true.
		assertFalse(Scare1functionProcedure.execute(host.player) || RememeberchoiceProcedure.execute(host.player));
		host.player.m_7292_(new MobEffectInstance(MfModMobEffects.SCARE_1_EFFECT.get(), 100));
		assertTrue(Scare1functionProcedure.execute(host.player) && !RememeberchoiceProcedure.execute(host.player));
		host.player.m_7292_(new MobEffectInstance(MfModMobEffects.REMEMBERING.get(), 100));
		assertTrue(RememeberchoiceProcedure.execute(host.player));
		LevelAccessor level = host.player.m_9236_();
		// ShowVariableGUI returns the flag as the text "false" or "true", and each ChangeVariable
		// call flips it, so two calls bring it back.
		assertEquals("false", ShowVariableGUIProcedure.execute(level));
		ChangeVariableProcedure.execute(level);
		assertEquals("true", ShowVariableGUIProcedure.execute(level));
		ChangeVariableProcedure.execute(level);
		assertEquals("false", ShowVariableGUIProcedure.execute(level));
		map().glitchytext1 = "g";
		assertEquals("g", ShowGlitch1Procedure.execute(level));
	}

	@Test
	void menuStateTravelsBetweenTheSides() {
		// Opening the menu with key g first gives the server player the container menu that is
		// cast below.
		exec("key g");
		MfModMenus.MenuAccessor server = (MfModMenus.MenuAccessor) host.player.f_36096_;
		onServer(() -> {
			server.sendMenuStateUpdate(host.player, 0, "text", "hello", true);
			server.sendMenuStateUpdate(host.player, 1, "flag", true, true);
			server.sendMenuStateUpdate(host.player, 2, "number", 2.5, true);
		});
		exec("look");
		MfModMenus.MenuAccessor client = (MfModMenus.MenuAccessor) host.client.f_91074_.f_36096_;
		assertEquals("hello", client.getMenuState(0, "text", ""));
		assertEquals(true, client.getMenuState(1, "flag", false));
		assertEquals(2.5, client.getMenuState(2, "number", 0.0));
		// The reverse direction: the client menu sends slot 3, and the server menu must hold it
		// after the next command.
		client.sendMenuStateUpdate(host.client.f_91074_, 3, "back", "x", true);
		exec("look");
		assertEquals("x", server.getMenuState(3, "back", ""));
	}
}
