/*
 * Declares a neutral mob effect with no behaviour of its own, colour int -1.
 */
package net.sydania.mf.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RememberingMobEffect extends MobEffect {
	public RememberingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
