// Stand-in for Minecraft 1.20.1 (not the game): the server's player; what it shows goes to the client, and a teleport to another level posts PlayerChangedDimensionEvent.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.f_8924_ = server;
	}

	public Minecraft client() {
		return f_8924_.client;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		client().send(() -> client().show(message, actionBar));
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		client().send(() -> client().closeScreen());
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ServerLevel from = (ServerLevel) m_9236_();
		if (from != level) {
			from.players.remove(this);
			setLevel(level);
			level.players.add(this);
			doCloseContainer();
			client().send(() -> client().changeDimension(level.m_46472_(), level.blocks));
		}
		f_8906_.m_9774_(x, y, z, yRot, xRot);
		if (from != level)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
	}
}
