// Stand-in for Forge 47 (not Forge): the client's entity spawn message (never sent here).
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
