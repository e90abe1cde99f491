// Stand-in for Forge 47 (not Forge): a spawn egg; used, it spawns its entity beside the player on the server.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Spawns one block along +x from the player, whereas Minecraft's egg spawns only on a
		// targeted liquid block and otherwise passes.
		if (level instanceof ServerLevel serverLevel) {
			BlockPos pos = player.m_20183_();
			type.get().m_262496_(serverLevel, new BlockPos(pos.x() + 1, pos.y(), pos.z()), MobSpawnType.SPAWN_EGG);
		}
		return InteractionResultHolder.m_19090_(player.m_21120_(hand));
	}
}
