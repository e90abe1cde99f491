// Stand-in for Minecraft 1.20.1 (not the game): the client's player; closing its menu closes the screen and tells the server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, Level level) {
		super(level);
		this.minecraft = minecraft;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		minecraft.show(message, actionBar);
	}

	@Override
	public void m_6915_() {
		// Closes every server player's menu, not only this player's as the game does.
		minecraft.closeScreen();
		minecraft.server.inbox.add(() -> minecraft.server.m_6846_().m_11314_().forEach(Player::doCloseContainer));
	}
}
