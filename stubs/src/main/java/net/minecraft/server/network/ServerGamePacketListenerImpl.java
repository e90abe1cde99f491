// Stand-in for Minecraft 1.20.1 (not the game): the player's connection; a teleport moves the client's player too.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_6021_(x, y, z);
		player.client().send(() -> player.client().f_91074_.m_6021_(x, y, z));
	}
}
