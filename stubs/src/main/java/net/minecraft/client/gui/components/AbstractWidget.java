// Stand-in for Minecraft 1.20.1 (not the game): a widget with its caption.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final Component message;

	/**
	 * Takes only the caption; Minecraft's widget also takes position and size.
	 */
	protected AbstractWidget(Component message) {
		this.message = message;
	}

	public Component m_6035_() {
		return message;
	}
}
