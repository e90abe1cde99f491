// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class PlainTextButton extends Button {
	public PlainTextButton(int x, int y, int width, int height, Component message, Button.OnPress onPress, Font font) {
		// Unlike Minecraft's, this stub ignores font.
		super(x, y, width, height, message, onPress);
	}
}
