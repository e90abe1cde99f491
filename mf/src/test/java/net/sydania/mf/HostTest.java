package net.sydania.mf;

import net.sydania.mf.network.MfModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.BeforeEach;

/** Each test boots the stand-in host with the mod: a new world with the player logged in to the overworld. */
abstract class HostTest {
	Main host;

	@BeforeEach
	void boot() throws Exception {
		host = Main.boot();
	}

	/**
	 * Runs the lines in order and joins their outputs.
	 */
	String exec(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(host.exec(line));
		return out.toString();
	}

	/**
	 * Read through the player's current level; map() gives the same object in every dimension,
	 * while world() gives one per dimension.
	 */
	MfModVariables.MapVariables map() {
		return MfModVariables.MapVariables.get(host.player.m_9236_());
	}

	MfModVariables.WorldVariables world() {
		return MfModVariables.WorldVariables.get(host.player.m_9236_());
	}

	/** Runs the work on the server thread, as the mod's own server code runs. */
	void onServer(Runnable work) {
		host.server.run(work);
	}

	static double speed(LivingEntity entity) {
		return entity.m_21051_(Attributes.f_22279_).m_22115_();
	}

	/** Enters the archive from a terminal, as a player does. */
	String enterArchive() {
		// click 1 picks the second option, Enter backend archive.
		return exec("setblock 0 64 2 mf:terminal_1", "use 0 64 2", "click 1");
	}
}
