// Stand-in for Forge 47 (not Forge): a capability, one per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	public final String name;

	Capability(String name) {
		this.name = name;
	}
}
