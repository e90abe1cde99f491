// Stand-in for Minecraft 1.20.1 (not the game): the item of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public BlockItem(Block block, Item.Properties properties) {
		// The block is dropped; the game's item keeps it.
		super(properties);
	}
}
