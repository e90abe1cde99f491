// Stand-in for Minecraft 1.20.1 (not the game): "draws" an entity's model as a line naming it.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		// Adds a text line instead of rendering the entity's model, as the game does.
		guiGraphics.lines.add("(model of " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + ")");
	}
}
