/*
 * Sets up a client-only menu key on G in the misc category and registers it on the mod bus. The
 * overridden press setter remembers the previous state, so only a change from released to pressed
 * sends a MenuKeybindingMessage(0, 0) to the server and runs the same press action locally for the
 * client player. A nested listener on the game bus calls m_90859_ on each client tick while
 * f_91080_ is null.
 */
package net.sydania.mf.init;

import net.sydania.mf.MfMod;
import net.sydania.mf.network.MenuKeybindingMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MfModKeyMappings {
	public static final KeyMapping MENU_KEYBINDING = new KeyMapping("key.mf.menu_keybinding", GLFW.GLFW_KEY_G, "key.categories.misc") {
		// Starts false so the first press counts as a change; it is updated on every call, so a
		// held key fires only once.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// For example, false then true sends once, true then true sends nothing, and true then
			// false only records the release.
			if (isDownOld != isDown && isDown) {
				MfMod.PACKET_HANDLER.sendToServer(new MenuKeybindingMessage(0, 0));
				MenuKeybindingMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MENU_KEYBINDING);
	}

	/**
	 * With no bus argument, this nested class subscribes to the game bus, where tick events are
	 * posted, unlike the outer class.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				MfModKeyMappings.MENU_KEYBINDING.m_90859_();
			}
		}
	}
}
