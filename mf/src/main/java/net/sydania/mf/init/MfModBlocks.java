/*
 * Registers the mod's nine custom blocks under the "mf" namespace through one deferred block
 * register. Each field pairs a registry name with a constructor reference. A block is only built
 * when the register's suppliers run during block registration. MfModItems reuses these same
 * RegistryObject handles to make the matching block items.
 */
package net.sydania.mf.init;

import net.sydania.mf.block.ArchiveExitTerminalBlock;
import net.sydania.mf.block.CorruptedblockBlock;
import net.sydania.mf.block.DeletedPlanksDownBlock;
import net.sydania.mf.block.DeletedPlanksLeftBlock;
import net.sydania.mf.block.DeletedPlanksRightBlock;
import net.sydania.mf.block.DeletedPlanksUpBlock;
import net.sydania.mf.block.DeletedblockBlock;
import net.sydania.mf.block.Terminal1Block;
import net.sydania.mf.block.TerminalArchive1Block;
import net.sydania.mf.block.TerminalArchive2Block;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MfModBlocks {
	/**
	 * Shared queue of block entries; nothing declared below exists in the game until this register
	 * is attached and block registration fires.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "mf");
	/**
	 * The RegistryObject is a handle whose get() yields the block only after registration, and
	 * each name must be unique within this register.
	 */
	public static final RegistryObject<Block> CORRUPTEDBLOCK = REGISTRY.register("corruptedblock", CorruptedblockBlock::new);
	public static final RegistryObject<Block> TERMINAL_1 = REGISTRY.register("terminal_1", Terminal1Block::new);
	public static final RegistryObject<Block> DELETEDBLOCK = REGISTRY.register("deletedblock", DeletedblockBlock::new);
	public static final RegistryObject<Block> DELETED_PLANKS_LEFT = REGISTRY.register("deleted_planks_left", DeletedPlanksLeftBlock::new);
	public static final RegistryObject<Block> DELETED_PLANKS_RIGHT = REGISTRY.register("deleted_planks_right", DeletedPlanksRightBlock::new);
	public static final RegistryObject<Block> DELETED_PLANKS_UP = REGISTRY.register("deleted_planks_up", DeletedPlanksUpBlock::new);
	public static final RegistryObject<Block> DELETED_PLANKS_DOWN = REGISTRY.register("deleted_planks_down", DeletedPlanksDownBlock::new);
	public static final RegistryObject<Block> TERMINAL_ARCHIVE_1 = REGISTRY.register("terminal_archive_1", TerminalArchive1Block::new);
	public static final RegistryObject<Block> TERMINAL_ARCHIVE_2 = REGISTRY.register("terminal_archive_2", TerminalArchive2Block::new);
	public static final RegistryObject<Block> ARCHIVE_EXIT_TERMINAL = REGISTRY.register("archive_exit_terminal", ArchiveExitTerminalBlock::new);
}
