// Stand-in for Forge 47 (not Forge): which players a message goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(none -> ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_());
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(
			dimension -> ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().stream().filter(p -> p.m_9236_().m_46472_() == dimension).toList());
	private final Function<T, List<ServerPlayer>> players;

	private PacketDistributor(Function<T, List<ServerPlayer>> players) {
		this.players = players;
	}

	public PacketTarget with(Supplier<T> argument) {
		return new PacketTarget(() -> players.apply(argument.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> players.apply(null));
	}

	/**
	 * Forge's PacketTarget wraps a packet sender and its distributor; this one only holds a
	 * supplier that lists the receiving players when called.
	 */
	public static class PacketTarget {
		public final Supplier<List<ServerPlayer>> players;

		PacketTarget(Supplier<List<ServerPlayer>> players) {
			this.players = players;
		}
	}
}
