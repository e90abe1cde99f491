/*
 * Shows a fixed dialogue panel tied to an Int1IntroGUIMenu container. The constructor copies the
 * container's world, position and player. The label method draws a set of translated text lines at
 * fixed offsets, and the init method adds two plain-text reply buttons. Each button sends an
 * Int1IntroGUIButtonMessage to the server with its index (0 or 1) and the stored x, y, z, then
 * runs the same handler directly on this side with the local player. Escape is caught before the
 * superclass key handling and closes the screen.
 */
package net.sydania.mf.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.sydania.mf.MfMod;
import net.sydania.mf.init.MfModScreens;
import net.sydania.mf.network.Int1IntroGUIButtonMessage;
import net.sydania.mf.world.inventory.Int1IntroGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class Int1IntroGUIScreen extends AbstractContainerScreen<Int1IntroGUIMenu> implements MfModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The block position comes from the container, and both buttons pass it unchanged, so the
	 * server message and the local handler get the same coordinates.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_what_are_you_talking_about;
	private Button button_do_i_know_you;

	public Int1IntroGUIScreen(Int1IntroGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both inherited size fields are set to zero here; the f_97735_ and f_97736_ offsets that
		// place the buttons are not set in this class.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is true only while this call runs and nothing else changes, so element updates
		// sent to this screen have no visible effect.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is m_280273_, then the superclass pass, then m_280072_, so whatever the
		// superclass draws lies between those two calls.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Sets the shader colour to opaque white and enables blending, but nothing is drawn before
		// blending is switched off again, so no background image appears.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container screen
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Every label uses the same colour with no shadow; the positions are fixed pixel offsets,
		// many of them negative, so most text lies left of and above the point the offsets start
		// from.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_response_point_reached_d03"), 17, -112, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_select_response"), -1, -76, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_empty"), 8, -49, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_empty1"), 8, 23, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_input_window_active_sskssr"), -208, 95, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_nevox"), -208, -94, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_ssc"), -163, -94, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_sscwhat_part_of_exile_did_you_not"), -163, -76, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_nevox1"), -208, -76, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_sscyou_werent_supposed_to_come_b"), -163, -58, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_nevox2"), -208, -58, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_replay_log"), -154, -112, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_nevox3"), -208, -40, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_sscyou_rebooted_into_the_same_lie"), -163, -40, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_sscas_if_renaming_the_process_mak"), -199, -22, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_empty2"), -397, 104, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_empty3"), -316, -121, -3355444, false);
		// These two labels sit at y -31 and -4, the same vertical offsets the two buttons use from
		// f_97736_, so each lines up with one reply button when both use the same origin.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_1_rep"), 71, -31, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mf.int_1_intro_gui.label_1_rep1"), 71, -4, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 button, 186 wide and 20 tall, placed 8 right of f_97735_ and 31 above f_97736_.
		this.button_what_are_you_talking_about = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ - 31, 186, 20, Component.m_237115_("gui.mf.int_1_intro_gui.button_what_are_you_talking_about"), e -> {
			MfMod.PACKET_HANDLER.sendToServer(new Int1IntroGUIButtonMessage(0, x, y, z));

			// The handler also runs here with the client-side player after the packet is sent, so
			// one click reaches it on both sides with index 0 and the same coordinates.
			Int1IntroGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.f_96547_);
		this.m_142416_(button_what_are_you_talking_about);
		// Index 1 button, 27 pixels lower than the first (-4 against -31) and narrower at 134.
		this.button_do_i_know_you = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ - 4, 134, 20, Component.m_237115_("gui.mf.int_1_intro_gui.button_do_i_know_you"), e -> {
			MfMod.PACKET_HANDLER.sendToServer(new Int1IntroGUIButtonMessage(1, x, y, z));

			Int1IntroGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.f_96547_);
		this.m_142416_(button_do_i_know_you);
	}
}
