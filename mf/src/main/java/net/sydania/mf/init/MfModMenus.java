package net.sydania.mf.init;

import java.util.Map;

import net.sydania.mf.MfMod;
import net.sydania.mf.network.MenuStateUpdateMessage;
import net.sydania.mf.world.inventory.Diary1guiMenu;
import net.sydania.mf.world.inventory.Int1IntroGUIMenu;
import net.sydania.mf.world.inventory.KeybindMenuMenu;
import net.sydania.mf.world.inventory.LogimageMenu;
import net.sydania.mf.world.inventory.TerminalArchive1GUIMenu;
import net.sydania.mf.world.inventory.TerminalArchive2GUIMenu;
import net.sydania.mf.world.inventory.TerminalArchiveExitGUIMenu;
import net.sydania.mf.world.inventory.TerminalGUIMenu;
import net.sydania.mf.world.inventory.WarningMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MfModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "mf");
	/**
	 * IForgeMenuType.create wraps a factory that also receives a network buffer, so each menu type
	 * can be opened with extra data sent from the server.
	 */
	public static final RegistryObject<MenuType<LogimageMenu>> LOGIMAGE = REGISTRY.register("logimage", () -> IForgeMenuType.create(LogimageMenu::new));
	public static final RegistryObject<MenuType<KeybindMenuMenu>> KEYBIND_MENU = REGISTRY.register("keybind_menu", () -> IForgeMenuType.create(KeybindMenuMenu::new));
	public static final RegistryObject<MenuType<Int1IntroGUIMenu>> INT_1_INTRO_GUI = REGISTRY.register("int_1_intro_gui", () -> IForgeMenuType.create(Int1IntroGUIMenu::new));
	public static final RegistryObject<MenuType<Diary1guiMenu>> DIARY_1GUI = REGISTRY.register("diary_1gui", () -> IForgeMenuType.create(Diary1guiMenu::new));
	public static final RegistryObject<MenuType<TerminalGUIMenu>> TERMINAL_GUI = REGISTRY.register("terminal_gui", () -> IForgeMenuType.create(TerminalGUIMenu::new));
	public static final RegistryObject<MenuType<WarningMenu>> WARNING = REGISTRY.register("warning", () -> IForgeMenuType.create(WarningMenu::new));
	public static final RegistryObject<MenuType<TerminalArchive1GUIMenu>> TERMINAL_ARCHIVE_1_GUI = REGISTRY.register("terminal_archive_1_gui", () -> IForgeMenuType.create(TerminalArchive1GUIMenu::new));
	public static final RegistryObject<MenuType<TerminalArchive2GUIMenu>> TERMINAL_ARCHIVE_2_GUI = REGISTRY.register("terminal_archive_2_gui", () -> IForgeMenuType.create(TerminalArchive2GUIMenu::new));
	public static final RegistryObject<MenuType<TerminalArchiveExitGUIMenu>> TERMINAL_ARCHIVE_EXIT_GUI = REGISTRY.register("terminal_archive_exit_gui", () -> IForgeMenuType.create(TerminalArchiveExitGUIMenu::new));

	// Mod Elements accessible in menus should implement this interface
	public interface MenuAccessor {
		/**
		 * Slots keyed by integer id, for mod elements that need to reach them.
		 */
		Map<Integer, Slot> getSlots();

		Map<String, Object> getMenuState();

		/**
		 * On the server the update goes only to this player. On the client, when the level's
		 * f_46443_ flag is set, the open screen is refreshed if it implements ScreenAccessor and
		 * needClientUpdate is true, and the value is then sent to the server. If neither branch
		 * matches, only the local map changes. Example: elementId 4 with elementPatch "text" is
		 * stored under "4:text".
		 */
		default void sendMenuStateUpdate(Player entity, int elementId, String elementPatch, Object value, boolean needClientUpdate) {
			getMenuState().put(elementId + ":" + elementPatch, value);
			if (entity instanceof ServerPlayer serverPlayer) {
				MfMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementId, elementPatch, value));
			} else if (entity.m_9236_().f_46443_) {
				if(Minecraft.m_91087_().f_91080_ instanceof MfModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementId, elementPatch, value);
				MfMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementId, elementPatch, value));
			}
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementId, String elementPatch, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementId + ":" + elementPatch, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
