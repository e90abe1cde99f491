// Stand-in for Minecraft 1.20.1 (not the game): the client on the main thread; it runs what the server sends it, shows chat and action-bar messages as console lines, and opens menu screens.
package net.minecraft.client;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public ClientLevel f_91073_;
	public final Font f_91062_ = new Font();
	public MinecraftServer server;
	public final Queue<Runnable> inbox = new ConcurrentLinkedQueue<>();
	public final StringBuilder console = new StringBuilder();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	public void send(Runnable work) {
		inbox.add(work);
	}

	/** Handles what the server sent; on the main thread. */
	public boolean receive() {
		boolean any = !inbox.isEmpty();
		for (Runnable work; (work = inbox.poll()) != null;)
			work.run();
		return any;
	}

	public void print(String line) {
		console.append(line).append('\n');
	}

	public void show(Component message, boolean actionBar) {
		print((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	public void join(MinecraftServer server, ResourceKey<Level> dimension, Map<BlockPos, BlockState> blocks) {
		this.server = server;
		f_91073_ = new ClientLevel(dimension, blocks);
		f_91074_ = new LocalPlayer(this, f_91073_);
	}

	public void changeDimension(ResourceKey<Level> dimension, Map<BlockPos, BlockState> blocks) {
		f_91073_ = new ClientLevel(dimension, blocks);
		f_91074_.setLevel(f_91073_);
		closeScreen();
	}

	public void openMenu(MenuType<?> type, int id, Component title, FriendlyByteBuf extraData) {
		AbstractContainerMenu menu = type.create(id, f_91074_.m_150109_(), extraData);
		f_91074_.f_36096_ = menu;
		m_91152_(MenuScreens.create(menu, f_91074_.m_150109_(), title));
	}

	public void closeScreen() {
		f_91074_.doCloseContainer();
		m_91152_(null);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		// Only the local player ticks here, whereas the game's client tick also ticks the client
		// level, its entities and the open screen.
		if (f_91074_ != null)
			f_91074_.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
