/*
 * Reports whether the entity is a living entity that currently has the REMEMBERING effect. A null
 * or non-living entity gives false.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.init.MfModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RememeberchoiceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_21023_(MfModMobEffects.REMEMBERING.get()))
				return true;
		}
		return false;
	}
}
