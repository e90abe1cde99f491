/*
 * Binds a renderer factory to each of the three mod entity types when Forge posts the client
 * renderer registration event, so those entities can be drawn.
 */
package net.sydania.mf.init;

import net.sydania.mf.client.renderer.EntityglitchRenderer;
import net.sydania.mf.client.renderer.HunterRenderer;
import net.sydania.mf.client.renderer.StructurespawningRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the mod bus, where RegisterRenderers is posted, and only on the client, since
 * renderer classes exist only there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MfModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MfModEntities.ENTITYGLITCH.get(), EntityglitchRenderer::new);
		event.registerEntityRenderer(MfModEntities.STRUCTURESPAWNING.get(), StructurespawningRenderer::new);
		event.registerEntityRenderer(MfModEntities.HUNTER.get(), HunterRenderer::new);
	}
}
