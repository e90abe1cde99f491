// Stand-in for Minecraft 1.20.1 (not the game): an entity with a level, a position and capabilities; no physics.
package net.minecraft.world.entity;

import java.util.Collection;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	private final Collection<ICapabilityProvider> capabilities;
	private Level level;
	private double x, y, z;
	private boolean removed, invisible;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.providers.values();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public void m_8119_() {
		m_6075_();
	}

	public void m_6075_() {
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Always 0 in this stub, while the game's method returns a value stored per entity; the same
	 * holds for the next method.
	 */
	public float m_146908_() {
		return 0;
	}

	public float m_146909_() {
		return 0;
	}

	/**
	 * All three arguments are ignored here, while the game's method of this name stores them on
	 * the entity.
	 */
	public void m_20334_(double x, double y, double z) {
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_213877_() {
		return removed;
	}
}
