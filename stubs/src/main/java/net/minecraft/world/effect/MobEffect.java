// Stand-in for Minecraft 1.20.1 (not the game): a mob effect type.
package net.minecraft.world.effect;

public class MobEffect {
	public MobEffect(MobEffectCategory category, int color) {
	}
}
