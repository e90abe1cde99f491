// Stand-in for Minecraft 1.20.1 (not the game): a button; pressing runs its action.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	/**
	 * x, y, width and height are dropped here; Minecraft's Button keeps them.
	 */
	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(message);
		this.onPress = onPress;
	}

	public void m_5691_() {
		onPress.onPress(this);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
