// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * Lacks CONSUME_PARTIAL, which the game's enum has.
	 */
	SUCCESS, CONSUME, PASS, FAIL
}
