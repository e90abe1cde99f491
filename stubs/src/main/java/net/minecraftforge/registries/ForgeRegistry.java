// Stand-in for Forge 47 (not Forge): a registry kept in insertion order.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
	private final Map<ResourceLocation, T> entries = Collections.synchronizedMap(new LinkedHashMap<>());

	/**
	 * A missing key gives null here, while Forge's defaulted registries, such as blocks and items,
	 * return their default entry.
	 */
	@Override
	public T getValue(ResourceLocation key) {
		return entries.get(key);
	}

	@Override
	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	@Override
	public Map<ResourceLocation, T> getEntries() {
		return Collections.unmodifiableMap(entries);
	}

	@Override
	public void register(ResourceLocation key, T value) {
		entries.put(key, value);
	}
}
