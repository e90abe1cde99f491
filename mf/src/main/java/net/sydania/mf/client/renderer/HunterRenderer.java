/*
 * Renders HunterEntity with the same humanoid model layer and 0.5 shadow radius as the other
 * humanoid renderer. Only the texture path differs.
 */
package net.sydania.mf.client.renderer;

import net.sydania.mf.entity.HunterEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HunterRenderer extends HumanoidMobRenderer<HunterEntity, HumanoidModel<HunterEntity>> {
	public HunterRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<HunterEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(HunterEntity entity) {
		// The same path is returned for every hunter, whatever its state.
		return new ResourceLocation("mf:textures/entities/hunter.png");
	}
}
