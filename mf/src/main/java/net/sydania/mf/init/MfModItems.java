package net.sydania.mf.init;

import net.sydania.mf.item.CorruptedDataChipItem;
import net.sydania.mf.item.Diary1Item;
import net.sydania.mf.item.StartuplogItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MfModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mf");
	public static final RegistryObject<Item> STARTUPLOG = REGISTRY.register("startuplog", StartuplogItem::new);
	public static final RegistryObject<Item> CORRUPTEDBLOCK = block(MfModBlocks.CORRUPTEDBLOCK);
	public static final RegistryObject<Item> DIARY_1 = REGISTRY.register("diary_1", Diary1Item::new);
	public static final RegistryObject<Item> TERMINAL_1 = block(MfModBlocks.TERMINAL_1);
	public static final RegistryObject<Item> DELETEDBLOCK = block(MfModBlocks.DELETEDBLOCK);
	public static final RegistryObject<Item> DELETED_PLANKS_LEFT = block(MfModBlocks.DELETED_PLANKS_LEFT);
	public static final RegistryObject<Item> DELETED_PLANKS_RIGHT = block(MfModBlocks.DELETED_PLANKS_RIGHT);
	public static final RegistryObject<Item> DELETED_PLANKS_UP = block(MfModBlocks.DELETED_PLANKS_UP);
	public static final RegistryObject<Item> DELETED_PLANKS_DOWN = block(MfModBlocks.DELETED_PLANKS_DOWN);
	/**
	 * The entity type is passed as a handle rather than resolved here, and -1 is given for both
	 * egg colours.
	 */
	public static final RegistryObject<Item> STRUCTURESPAWNING_SPAWN_EGG = REGISTRY.register("structurespawning_spawn_egg", () -> new ForgeSpawnEggItem(MfModEntities.STRUCTURESPAWNING, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> CORRUPTED_DATA_CHIP = REGISTRY.register("corrupted_data_chip", CorruptedDataChipItem::new);
	public static final RegistryObject<Item> TERMINAL_ARCHIVE_1 = block(MfModBlocks.TERMINAL_ARCHIVE_1);
	public static final RegistryObject<Item> TERMINAL_ARCHIVE_2 = block(MfModBlocks.TERMINAL_ARCHIVE_2);
	public static final RegistryObject<Item> ARCHIVE_EXIT_TERMINAL = block(MfModBlocks.ARCHIVE_EXIT_TERMINAL);

	/**
	 * Shortcut for a block item with default properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Reuses the block's registry name via m_135815_ on its id, so item and block share a name.
	 * block.get() sits inside the supplier because calling it here, during class initialisation,
	 * would fail before the block is registered.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
