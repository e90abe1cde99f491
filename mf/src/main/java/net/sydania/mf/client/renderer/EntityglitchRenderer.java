/*
 * Renders EntityglitchEntity as a humanoid: the model is built from a layer the renderer context
 * supplies, the shadow radius is 0.5, and m_5478_ returns one texture path in the mf namespace.
 */
package net.sydania.mf.client.renderer;

import net.sydania.mf.entity.EntityglitchEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EntityglitchRenderer extends HumanoidMobRenderer<EntityglitchEntity, HumanoidModel<EntityglitchEntity>> {
	public EntityglitchRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<EntityglitchEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(EntityglitchEntity entity) {
		// The entity argument is ignored, so every instance shares this texture, which is looked
		// up under textures/entities in the mod's assets.
		return new ResourceLocation("mf:textures/entities/entityglitch.png");
	}
}
