/*
 * Declares a harmful mob effect with no behaviour of its own, colour int -16777216.
 */
package net.sydania.mf.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Scare1EffectMobEffect extends MobEffect {
	public Scare1EffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
