/*
 * Registers two sound events under "mf". Each is built lazily by m_262824_ from a ResourceLocation
 * whose path repeats its registry name.
 */
package net.sydania.mf.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MfModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mf");
	/**
	 * Keeping both strings equal makes the registry key and the sound's own location match, so
	 * both are mf:glitchsound.
	 */
	public static final RegistryObject<SoundEvent> GLITCHSOUND = REGISTRY.register("glitchsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("mf", "glitchsound")));
	public static final RegistryObject<SoundEvent> EERIE = REGISTRY.register("eerie", () -> SoundEvent.m_262824_(new ResourceLocation("mf", "eerie")));
}
