// Stand-in for Minecraft 1.20.1 (not the game): the client's level, reading the blocks of its dimension.
package net.minecraft.client.multiplayer;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension, Map<BlockPos, BlockState> blocks) {
		super(dimension, blocks, true);
	}
}
