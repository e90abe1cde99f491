// Stand-in for Minecraft 1.20.1 (not the game): an attribute with its default value.
package net.minecraft.world.entity.ai.attributes;

/**
 * No value range here; the game's ranged attributes clamp their values.
 */
public class Attribute {
	public final String name;
	public final double defaultValue;

	public Attribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}
}
