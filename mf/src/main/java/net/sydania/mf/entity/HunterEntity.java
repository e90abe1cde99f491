/*
 * Defines a hostile mob that, on every tick, runs the base mob update and then
 * HunterOnEntityTickUpdateProcedure with its own level. Both constructors end in the
 * type-and-level one; the spawn-packet form ignores the packet and uses the registered HUNTER
 * type. createAttributes starts from the base mob attribute builder and sets two attributes, to
 * 0.3 and 10.
 */
package net.sydania.mf.entity;

import net.sydania.mf.init.MfModEntities;
import net.sydania.mf.procedures.HunterOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HunterEntity extends Monster {
	public HunterEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MfModEntities.HUNTER.get(), world);
	}

	public HunterEntity(EntityType<HunterEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		// The superclass update runs first, so the procedure acts on this tick's state rather than
		// on the previous tick's.
		super.m_6075_();
		HunterOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
