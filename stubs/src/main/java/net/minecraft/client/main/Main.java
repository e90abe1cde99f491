// Stand-in for Minecraft 1.20.1's client main (not the game): boots the stand-in with every mod on the class path, logs the
// player in to the overworld and reads commands from standard input, one a line, printing what the client shows.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Unlike the game's Main, which reads launch options and opens a window, this boots the mods with
 * a server and client in one process. It then drives them by text commands.
 */
public class Main {
	public final MinecraftServer server;
	public final Minecraft client;
	public final ServerPlayer player;

	private Main() throws Exception {
		ModLoader.load();
		server = new MinecraftServer(ModLoader.DIMENSIONS);
		ServerLifecycleHooks.currentServer = server;
		client = new Minecraft();
		ServerPlayer[] login = new ServerPlayer[1];
		server.run(() -> login[0] = server.login(client));
		player = login[0];
		flush();
	}

	/** A new world with one player logged in; the mods are loaded once per JVM. */
	public static Main boot() throws Exception {
		return new Main();
	}

	/** Runs one command and returns what the console prints for it. */
	public String exec(String line) {
		client.console.setLength(0);
		String[] a = line.trim().split("\\s+");
		switch (a[0]) {
			case "tick" -> {
				// Each round runs one server tick, delivers messages, then runs one client tick.
				// The game runs the integrated server and the client on their own loops rather
				// than in lockstep.
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
					server.run(server::tick);
					flush();
					client.tick();
					flush();
				}
			}
			case "setblock" -> {
				BlockPos pos = pos(a);
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4]));
				if (block == null)
					client.print("unknown block " + a[4]);
				else
					server.run(() -> player.m_9236_().m_46597_(pos, block.m_49966_()));
			}
			case "use" -> {
				BlockPos pos = pos(a);
				use(client.f_91073_, client.f_91074_, pos);
				server.run(() -> use(player.m_9236_(), player, pos));
			}
			case "useitem" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
				if (item == null) {
					client.print("unknown item " + a[1]);
				} else {
					client.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
					item.m_7203_(client.f_91073_, client.f_91074_, InteractionHand.MAIN_HAND);
					server.run(() -> {
						player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
						item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
					});
				}
			}
			case "key" -> {
				KeyMapping mapping = RegisterKeyMappingsEvent.MAPPINGS.stream()
						.filter(m -> m.m_90860_().equals(a[1]) || a[1].length() == 1 && m.key() == Character.toUpperCase(a[1].charAt(0))).findFirst().orElse(null);
				if (mapping == null)
					client.print("unknown key " + a[1]);
				else
					mapping.press();
			}
			case "click" -> {
				Screen screen = client.f_91080_;
				int n = Integer.parseInt(a[1]);
				if (screen == null || n < 0 || n >= screen.renderables.size())
					client.print("no button " + n);
				else
					((Button) screen.renderables.get(n)).m_5691_();
			}
			case "esc" -> {
				if (client.f_91080_ != null)
					client.f_91080_.m_7933_(256, 0, 0);
			}
			case "look" -> look();
			default -> client.print("unknown command " + a[0] + " (tick [n], setblock x y z id, use x y z, useitem id, key name, click n, esc, look)");
		}
		flush();
		return client.console.toString();
	}

	private static BlockPos pos(String[] a) {
		return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
	}

	private static void use(Level level, net.minecraft.world.entity.player.Player player, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
	}

	private void look() {
		client.print("dimension " + client.f_91073_.m_46472_());
		client.print("position " + client.f_91074_.m_20185_() + " " + client.f_91074_.m_20186_() + " " + client.f_91074_.m_20189_());
		for (Entity entity : ((ServerLevel) player.m_9236_()).entities)
			client.print("entity " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " at " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_());
		Screen screen = client.f_91080_;
		if (screen == null) {
			client.print("screen none");
			return;
		}
		GuiGraphics guiGraphics = new GuiGraphics();
		screen.m_88315_(guiGraphics, 0, 0, 0);
		client.print("screen " + screen.m_96636_().getString());
		guiGraphics.lines.forEach(l -> client.print("  " + l));
	}

	/** Delivers what each side sent to the other until both are idle. */
	private void flush() {
		// Delivery stops after 100 rounds even if either side still has queued messages.
		for (int i = 0; i < 100; i++) {
			boolean[] serverBusy = new boolean[1];
			server.run(() -> serverBusy[0] = server.receive());
			if (!client.receive() && !serverBusy[0])
				return;
		}
	}

	public static void main(String[] args) throws Exception {
		Main host = boot();
		System.out.println("loaded mods: " + String.join(", ", ModLoader.MODS));
		System.out.print(host.client.console);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			try {
				System.out.print(host.exec(line));
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
			System.out.flush();
		}
	}
}
