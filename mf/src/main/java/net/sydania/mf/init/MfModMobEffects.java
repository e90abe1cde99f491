/*
 * Holds the mob-effect register for the "mf" namespace with two effects. Each effect is created
 * from its constructor reference when Forge fills the registry, and the fields can be resolved
 * only after that.
 */
package net.sydania.mf.init;

import net.sydania.mf.potion.RememberingMobEffect;
import net.sydania.mf.potion.Scare1EffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MfModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mf");
	/**
	 * The string is the registry path, so the full id of this effect is mf:scare_1_effect.
	 */
	public static final RegistryObject<MobEffect> SCARE_1_EFFECT = REGISTRY.register("scare_1_effect", Scare1EffectMobEffect::new);
	public static final RegistryObject<MobEffect> REMEMBERING = REGISTRY.register("remembering", RememberingMobEffect::new);
}
