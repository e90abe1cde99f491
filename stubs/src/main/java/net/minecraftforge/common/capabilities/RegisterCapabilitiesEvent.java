// Stand-in for Forge 47 (not Forge): capability types need no registration here.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/**
	 * Does nothing, unlike Forge, which records the type.
	 */
	public <T> void register(Class<T> type) {
	}
}
