// Stand-in for Minecraft 1.20.1 (not the game): an effect given to an entity.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;

	/**
	 * duration is dropped; the game keeps it as the effect's length.
	 */
	public MobEffectInstance(MobEffect effect, int duration) {
		this.effect = effect;
	}

	public MobEffect m_19544_() {
		return effect;
	}
}
