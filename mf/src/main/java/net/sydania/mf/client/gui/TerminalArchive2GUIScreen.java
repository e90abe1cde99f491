/*
 * Shows a second archive page for a TerminalArchive2GUIMenu, with the same layout, offsets and
 * role line as TerminalArchive1GUIScreen but reading its text from gui.mf.terminal_archive_2_gui
 * keys. The constructor copies the menu's world, position and player. m_280003_ draws the labels
 * and the ShowRoleMenuProcedure result for that player on every pass. No buttons are created, so
 * Escape, handled in m_7933_, is the only input this class adds.
 */
package net.sydania.mf.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.sydania.mf.init.MfModScreens;
import net.sydania.mf.procedures.ShowRoleMenuProcedure;
import net.sydania.mf.world.inventory.TerminalArchive2GUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class TerminalArchive2GUIScreen extends AbstractContainerScreen<TerminalArchive2GUIMenu> implements MfModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * world, x, y, z and entity are copied once from the container. The size fields f_97726_ and
	 * f_97727_ are both forced to 0 after the superclass constructor.
	 */
	public TerminalArchive2GUIScreen(TerminalArchive2GUIMenu container, Inventory inventory, Component text) {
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
	 * The two assignments undo each other, so after any call menuStateUpdateActive is false and
	 * none of the arguments have been used.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * The superclass pass is wrapped between m_280273_ and m_280072_, which share its GuiGraphics.
	 * m_280072_ also receives the mouse position.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Only sets render state: the color is reset to 1,1,1,1 and blending is enabled then disabled,
	 * with no drawing in between.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	/**
	 * On GLFW_KEY_ESCAPE this calls m_6915_ on the player held by f_96541_ and returns true, so
	 * super never handles Escape. Every other key is passed to super.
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
	 * Positions are fixed offsets shared with TerminalArchive1GUIScreen. The rows stack at y -94,
	 * -76, -31, -13 and 5, with values in a second column at x -100 or -145.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_empty"), -244, 104, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_empty1"), -244, -121, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_archive_house"), -37, -112, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_worldarchivestopped_loop142"), -208, 95, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_active_clearance"), -199, -94, -3355444, false);
		// The only dynamic text: ShowRoleMenuProcedure.execute(entity) is called on each pass, and
		// its result is drawn beside the active_clearance label at (-100, -94).
		guiGraphics.m_280056_(this.f_96547_, ShowRoleMenuProcedure.execute(entity), -100, -94, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_file_permissions_readonly"), -199, -76, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_readonly"), -100, -76, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_location"), -199, -13, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_reason"), -199, 5, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_unknsskssfwn_explsskssfsion"), -145, 5, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_cached_house"), -145, -13, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_target"), -199, -31, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.terminal_archive_2_gui.label_subject_03"), -145, -31, -3355444, false);
	}

	/**
	 * No widgets are added; the method exists only to call super.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
