// Stand-in for Forge 47 (not Forge): a registry of game objects by id.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
	T getValue(ResourceLocation key);

	ResourceLocation getKey(T value);

	Map<ResourceLocation, T> getEntries();

	void register(ResourceLocation key, T value);
}
