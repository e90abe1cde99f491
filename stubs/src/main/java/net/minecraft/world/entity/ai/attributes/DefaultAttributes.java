// Stand-in for Minecraft 1.20.1 (not the game): each entity type's attributes (the player's built in, the mod's from EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
	/**
	 * The player's attack damage is 2 here and 1 in the game.
	 */
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new ConcurrentHashMap<>(Map.of(EntityType.f_20532_,
			new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22281_).m_22265_()));
}
