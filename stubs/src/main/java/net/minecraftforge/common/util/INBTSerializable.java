// Stand-in for Forge 47 (not Forge): a value Forge writes into and reads back from the save.
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
