/*
 * Displays a read-only profile panel for the player tied to a KeybindMenuMenu container. The label
 * method mixes fixed translated labels with strings that procedure classes compute on each call:
 * the role from the player, and the day, mission and reputation from the world. The render method
 * also draws the entity returned by PlayermodelProcedure when it is a LivingEntity. No widgets are
 * added, so the only input the screen handles itself is Escape, which closes it.
 */
package net.sydania.mf.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.sydania.mf.init.MfModScreens;
import net.sydania.mf.procedures.ClockDayRightclickedProcedure;
import net.sydania.mf.procedures.PlayermodelProcedure;
import net.sydania.mf.procedures.ShowMenuMissionProcedure;
import net.sydania.mf.procedures.ShowRepProcedure;
import net.sydania.mf.procedures.ShowRoleMenuProcedure;
import net.sydania.mf.world.inventory.KeybindMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class KeybindMenuScreen extends AbstractContainerScreen<KeybindMenuMenu> implements MfModScreens.ScreenAccessor {
	/**
	 * The world feeds the day, mission and reputation procedures in the label method; the entity
	 * feeds the role text and the model lookup.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	public KeybindMenuScreen(KeybindMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both inherited size fields are zeroed; the model and the text are positioned only by
		// their fixed offsets.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag goes true and back to false within the call, so updates change nothing on this
		// screen.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match draws only a LivingEntity result; any other object, or null, skips the
		// model for this call.
		if (PlayermodelProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_, this.f_97736_ + 7, 50, 0, 0, _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Nothing is drawn between enabling and disabling blending, so this panel has no
		// background image.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container screen
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape ends here and returns true; all other keys go to the superclass.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Computed strings are drawn with m_280056_ and fixed text with m_280614_ via translation
		// keys. The procedures run again on every call, so their values follow the current state.
		// The role value at (8, 68) sits on the same row as the clearance label at (-73, 68).
		guiGraphics.m_280056_(this.f_96547_, ShowRoleMenuProcedure.execute(entity), 8, 68, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_clearance"), -73, 68, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_day"), -208, -67, -3355444, false);
		// The day value is 72 pixels right of its label on the same row: the label is at (-208,
		// -67) and the value at (-136, -67).
		guiGraphics.m_280056_(this.f_96547_, ClockDayRightclickedProcedure.execute(world), -136, -67, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_systemid_profile"), -46, -112, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_empty"), -246, -121, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_empty1"), -248, 109, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_node_id_d03"), -73, 14, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_id_traceplayer_uuid_274ad03"), -208, 104, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_status_active"), -73, 50, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_system_class_observerthread"), -208, -49, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_node_series_deltad"), -208, -13, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_access_key_sskverified"), -208, -31, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_identity_hash_274ad03"), -73, 32, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_empty2"), 8, 50, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_deltad"), -136, -13, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_sskunverified"), -136, -31, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_274ad03"), 8, 32, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_d03"), 8, 14, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_current_mission"), 89, -94, -3355444, false);
		// The mission value is stacked 18 pixels below its label, at (89, -76) under (89, -94),
		// instead of sitting beside it.
		guiGraphics.m_280056_(this.f_96547_, ShowMenuMissionProcedure.execute(world), 89, -76, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.keybind_menu.label_reputation"), -208, 14, -3355444, false);
		// The reputation value uses the same pairing as the day, at (-136, 14) beside the label at
		// (-208, 14).
		guiGraphics.m_280056_(this.f_96547_, ShowRepProcedure.execute(world), -136, 14, -3355444, false);
	}

	@Override
	public void m_7856_() {
		// Only the superclass setup runs and no buttons are added, so apart from keys handled in
		// m_7933_ the panel is display-only.
		super.m_7856_();
	}
}
