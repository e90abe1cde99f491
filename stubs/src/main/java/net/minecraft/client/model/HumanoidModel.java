// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
	/**
	 * Ignores root; the game's model takes its head, body and limbs from it.
	 */
	public HumanoidModel(ModelPart root) {
	}
}
