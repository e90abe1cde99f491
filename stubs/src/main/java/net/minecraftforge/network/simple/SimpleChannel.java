// Stand-in for Forge 47 (not Forge): encodes each message into a FriendlyByteBuf and has the other side decode and handle it (server-bound ones with the sender set).
package net.minecraftforge.network.simple;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Codec<?>> codecs = new ConcurrentHashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Keys by class and ignores the index, which Forge writes before each message to pick its
		// decoder.
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		MinecraftServer server = Minecraft.m_91087_().server;
		// The sender is the server's first listed player, not the player whose connection sent it.
		server.inbox.add(delivery(message, () -> server.m_6846_().m_11314_().get(0)));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players.get())
			player.client().send(delivery(message, () -> null));
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable delivery(M message, Supplier<ServerPlayer> sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buffer);
		return () -> {
			NetworkEvent.Context context = new NetworkEvent.Context(sender.get());
			codec.handler.accept(codec.decoder.apply(buffer), () -> context);
		};
	}
}
