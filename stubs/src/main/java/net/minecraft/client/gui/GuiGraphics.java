// Stand-in for Minecraft 1.20.1 (not the game): records the text drawn, one line a call.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
	public final List<String> lines = new ArrayList<>();

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		if (!text.isEmpty())
			lines.add(text);
		return 0;
	}
}
