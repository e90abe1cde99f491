package net.sydania.mf.init;

import net.sydania.mf.client.gui.Diary1guiScreen;
import net.sydania.mf.client.gui.Int1IntroGUIScreen;
import net.sydania.mf.client.gui.KeybindMenuScreen;
import net.sydania.mf.client.gui.LogimageScreen;
import net.sydania.mf.client.gui.TerminalArchive1GUIScreen;
import net.sydania.mf.client.gui.TerminalArchive2GUIScreen;
import net.sydania.mf.client.gui.TerminalArchiveExitGUIScreen;
import net.sydania.mf.client.gui.TerminalGUIScreen;
import net.sydania.mf.client.gui.WarningScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MfModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the bindings on the main thread after parallel setup. The menu types
		// must already be registered, since each .get() resolves its handle here.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(MfModMenus.LOGIMAGE.get(), LogimageScreen::new);
			MenuScreens.m_96206_(MfModMenus.KEYBIND_MENU.get(), KeybindMenuScreen::new);
			MenuScreens.m_96206_(MfModMenus.INT_1_INTRO_GUI.get(), Int1IntroGUIScreen::new);
			MenuScreens.m_96206_(MfModMenus.DIARY_1GUI.get(), Diary1guiScreen::new);
			MenuScreens.m_96206_(MfModMenus.TERMINAL_GUI.get(), TerminalGUIScreen::new);
			MenuScreens.m_96206_(MfModMenus.WARNING.get(), WarningScreen::new);
			MenuScreens.m_96206_(MfModMenus.TERMINAL_ARCHIVE_1_GUI.get(), TerminalArchive1GUIScreen::new);
			MenuScreens.m_96206_(MfModMenus.TERMINAL_ARCHIVE_2_GUI.get(), TerminalArchive2GUIScreen::new);
			MenuScreens.m_96206_(MfModMenus.TERMINAL_ARCHIVE_EXIT_GUI.get(), TerminalArchiveExitGUIScreen::new);
		});
	}

	// Mod Elements accessible in screens should implement this interface
	public interface ScreenAccessor {
		/**
		 * Called with the element id, patch name and new value when a client-side update asks for
		 * a screen refresh; the first parameter carries the element id despite its name.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
