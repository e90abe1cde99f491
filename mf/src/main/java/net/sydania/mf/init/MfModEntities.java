/*
 * Registers the mod's three entity types and their setup. A deferred entity-type register under
 * the "mf" namespace receives three entity types through a shared helper. Each builder chain turns
 * on velocity updates and sets a tracking range of 64 and an update interval of 3. The register
 * holds each builder until Forge fills the registry, and the RegistryObject fields are handles
 * that resolve only after that. Two mod-bus handlers follow: common setup queues each entity's
 * static init, and attribute creation maps each registered type to its built attribute set.
 */
package net.sydania.mf.init;

import net.sydania.mf.entity.EntityglitchEntity;
import net.sydania.mf.entity.HunterEntity;
import net.sydania.mf.entity.StructurespawningEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MfModEntities {
	/**
	 * REGISTRY must stay declared above the fields below, because their static initializers call
	 * register(), which uses it; moved below them, it would still be null.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mf");
	public static final RegistryObject<EntityType<EntityglitchEntity>> ENTITYGLITCH = register("entityglitch",
			EntityType.Builder.<EntityglitchEntity>m_20704_(EntityglitchEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EntityglitchEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Matches the other two chains except that it omits the m_20719_() call.
	 */
	public static final RegistryObject<EntityType<StructurespawningEntity>> STRUCTURESPAWNING = register("structurespawning",
			EntityType.Builder.<StructurespawningEntity>m_20704_(StructurespawningEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StructurespawningEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HunterEntity>> HUNTER = register("hunter",
			EntityType.Builder.<HunterEntity>m_20704_(HunterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HunterEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * The builder is captured now but finished with the name only inside the supplier, so that
	 * step runs when Forge fills the registry, not at class load; one string serves as both
	 * registry key and builder argument.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the three init calls to the main thread, since common setup may run
		// on parallel worker threads.
		event.enqueueWork(() -> {
			EntityglitchEntity.init();
			StructurespawningEntity.init();
			HunterEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Calling get() is valid here only because attribute creation fires after the entity
		// registry has been filled.
		event.put(ENTITYGLITCH.get(), EntityglitchEntity.createAttributes().m_22265_());
		event.put(STRUCTURESPAWNING.get(), StructurespawningEntity.createAttributes().m_22265_());
		event.put(HUNTER.get(), HunterEntity.createAttributes().m_22265_());
	}
}
