// Stand-in for Minecraft 1.20.1 (not the game): a held item.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	public ItemStack(Item item) {
	}
}
