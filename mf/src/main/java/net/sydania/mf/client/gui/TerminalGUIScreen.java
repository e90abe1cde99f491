/*
 * Draws the main terminal screen for a TerminalGUIMenu: a clearance line, a five-row backend log
 * and two buttons. The constructor copies the menu's world, x, y, z and player. m_280003_ draws
 * labels from gui.mf.terminal_gui keys and the ShowRoleMenuProcedure result for that player.
 * m_7856_ adds two buttons that both use TerminalGUIButtonMessage, told apart only by id 0 or 1.
 * Each press sends that id with the menu's x, y, z to the server and also runs handleButtonAction
 * with the same arguments on this side.
 */
package net.sydania.mf.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.sydania.mf.MfMod;
import net.sydania.mf.init.MfModScreens;
import net.sydania.mf.network.TerminalGUIButtonMessage;
import net.sydania.mf.procedures.ShowRoleMenuProcedure;
import net.sydania.mf.world.inventory.TerminalGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class TerminalGUIScreen extends AbstractContainerScreen<TerminalGUIMenu> implements MfModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_upgrade_clearance;
	private Button button_enter_backend_archive;

	/**
	 * x, y, z and entity are kept because both button handlers pass them on. f_97726_ and f_97727_
	 * are set to 0 after super.
	 */
	public TerminalGUIScreen(TerminalGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * The flag goes true then straight back to false, so calls have no lasting effect and the
	 * arguments go unused.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Order matters for layering: m_280273_ draws first, super next, and m_280072_ last with the
	 * mouse position.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Sets the color to 1,1,1,1 and enables, configures and disables blending without drawing a
	 * background.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	/**
	 * Escape is handled here by m_6915_ on f_96541_'s f_91074_ and reported as consumed. Other
	 * keys go to super.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * The header row puts the title at (-28, -112) and a second label at (53, -112). The
	 * backend_log heading sits at (71, -76).
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_empty"), -241, 108, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_worldtemporarydterminal_hou"), -210, 100, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_console_01"), -28, -112, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_empty1"), -244, -121, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_active_clearance"), -199, -94, -3355444, false);
		// The ShowRoleMenuProcedure result is re-read on each pass and drawn at (-100, -94), next
		// to the active_clearance label.
		guiGraphics.m_280056_(this.f_96547_, ShowRoleMenuProcedure.execute(entity), -100, -94, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_backend_log"), 71, -76, -3355444, false);
		// The five log rows share x -19 and step 18 down from y -58: -58, -40, -22, -4 and 14.
		// Another row would go at 32.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_ss7ss6infoss7_ss8subject_01_access"), -19, -58, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_ss7ss6infoss7_ss8subject_02_access"), -19, -40, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_ss7ss4errorss7_ss8subject_03_link"), -19, -22, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_ss7ssewarnss7_ss8subject_desync"), -19, -4, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_ss7sscfatalss7_ss8mirror_fracture"), -19, 14, -3355444, false);
		// These two labels at x -28, y 23 and y -67, sit just below and just above the log rows.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_empty2"), -28, 23, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_empty3"), -28, -67, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_gui.label_sscunstable_connectionssf"), 53, -112, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 marks the clearance button. Its press sends TerminalGUIButtonMessage(0, x, y, z) to
		// the server through MfMod.PACKET_HANDLER, then runs handleButtonAction with the same id
		// and position locally. The button is 114 by 20, at 199 left of f_97735_ and 49 above
		// f_97736_.
		button_upgrade_clearance = new PlainTextButton(this.f_97735_ - 199, this.f_97736_ - 49, 114, 20, Component.m_237115_("gui.mf.terminal_gui.button_upgrade_clearance"), e -> {
			MfMod.PACKET_HANDLER.sendToServer(new TerminalGUIButtonMessage(0, x, y, z));
			TerminalGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.f_96547_);
		this.m_142416_(button_upgrade_clearance);
		// Id 1 is all that separates this button's message from the clearance one, so the two ids
		// must stay distinct. It sits 81 lower (f_97736_ + 32 against - 49) and is 134 wide.
		button_enter_backend_archive = new PlainTextButton(this.f_97735_ - 199, this.f_97736_ + 32, 134, 20, Component.m_237115_("gui.mf.terminal_gui.button_enter_backend_archive"), e -> {
			MfMod.PACKET_HANDLER.sendToServer(new TerminalGUIButtonMessage(1, x, y, z));
			TerminalGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.f_96547_);
		// Each button is passed to m_142416_ right after it is built. Without that call it would
		// be stored in the field but never take part in the screen.
		this.m_142416_(button_enter_backend_archive);
	}
}
