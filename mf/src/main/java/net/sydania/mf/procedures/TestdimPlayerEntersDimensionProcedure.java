/*
 * Handles an entity entering a dimension. It places a start structure at a fixed spot, moves the
 * entity onto it and records in world variables that the player is inside. If the map value
 * dimgen1 is still 0, it builds four lines of wall segments going out along +X, -X, +Z and -Z.
 * Each segment is one of three templates, and an exit structure caps each line. Every entry then
 * schedules a delayed task that sets the hunter activation value to 2, the state the hunter check
 * waits for.
 */
package net.sydania.mf.procedures;

import net.sydania.mf.MfMod;
import net.sydania.mf.network.MfModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class TestdimPlayerEntersDimensionProcedure {
	/**
	 * Returns early on a null entity. Structures are only placed when the world is a server level,
	 * but the teleport, variable updates and scheduled task happen on any world.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// X and Z add up each segment's distance from the origin; starting at 0, the first segment
		// lands 30 to 40 blocks out.
		double Z = 0;
		double X = 0;
		if (world instanceof ServerLevel _level) {
			// If the template lookup returns null, the placement is skipped without any message.
			StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_start")));
			if (template != null) {
				// The same position is passed as both placement origin and pivot, and the trailing
				// 3 is the block update flag value used for every placement in this method.
				template.m_230328_(_level, new BlockPos(-3, 129, -1), new BlockPos(-3, 129, -1),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		// The fixed coordinates put the entity at y 132, above the start structure placed at y
		// 129.
		entity.m_6021_(-0.4, 132, 1.5);
		// A server player's connection is also moved to the same point, keeping its current
		// rotation.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(-0.4, 132, 1.5, entity.m_146908_(), entity.m_146909_());
		MfModVariables.WorldVariables.get(world).playerisindimension1 = true;
		MfModVariables.WorldVariables.get(world).markSyncDirty();
		// A value of 0 means the archive has not been built yet; the loop sets it to 1, so later
		// entries skip straight to the scheduled task.
		if (((MfModVariables.MapVariables.get(world).dimgen1)) == 0) {
			// Each of the 25 rounds adds one segment on each of the four axes, 100 segments in
			// all.
			for (int index0 = 0; index0 < 25; index0++) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Loading.."), true);
				// Each step adds 30 to 40, so after 25 rounds X and Z each end between 750 and
				// 1000.
				Z += Mth.m_216263_(RandomSource.m_216327_(), 30, 40);
				X += Mth.m_216263_(RandomSource.m_216327_(), 30, 40);
				// The else-if draws a new random number, so the odds are 70% for the main template
				// and 15% each for the other two (0.3 × 0.5).
				if (Math.random() < 0.7) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archivemain")));
						if (template != null) {
							// Segments along +X sit at z -14 and are turned 90 degrees clockwise;
							// for example, X = 35 places one at x 34.
							template.m_230328_(_level, BlockPos.m_274561_(-1 + X, 129, -14), BlockPos.m_274561_(-1 + X, 129, -14),
									new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (Math.random() < 0.5) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archive1")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-1 + X, 129, -14), BlockPos.m_274561_(-1 + X, 129, -14),
									new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archive2")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-1 + X, 129, -14), BlockPos.m_274561_(-1 + X, 129, -14),
									new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
				// Mirror on the -X side with its own random roll, so the two sides can differ; X =
				// 35 gives x -36.
				if (Math.random() < 0.7) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archivemain")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-1 - X, 129, -14), BlockPos.m_274561_(-1 - X, 129, -14),
									new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (Math.random() < 0.5) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archive1")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-1 - X, 129, -14), BlockPos.m_274561_(-1 - X, 129, -14),
									new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archive2")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-1 - X, 129, -14), BlockPos.m_274561_(-1 - X, 129, -14),
									new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
				// The Z lines use a fixed x of -16 and no rotation, with the offset applied to z
				// instead.
				if (Math.random() < 0.7) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archivemain")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-16, 129, -1 + Z), BlockPos.m_274561_(-16, 129, -1 + Z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (Math.random() < 0.5) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archive1")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-16, 129, -1 + Z), BlockPos.m_274561_(-16, 129, -1 + Z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archive2")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-16, 129, -1 + Z), BlockPos.m_274561_(-16, 129, -1 + Z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
				// Mirror of the +Z line toward -Z, again with its own roll.
				if (Math.random() < 0.7) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archivemain")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-16, 129, -1 - Z), BlockPos.m_274561_(-16, 129, -1 - Z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (Math.random() < 0.5) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archive1")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-16, 129, -1 - Z), BlockPos.m_274561_(-16, 129, -1 - Z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "wall_archive2")));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(-16, 129, -1 - Z), BlockPos.m_274561_(-16, 129, -1 - Z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
				// These values are written in every round of the loop, but the end state is the
				// same: dimgen1 becomes 1 and missionOrder becomes 2.
				MfModVariables.MapVariables.get(world).dimgen1 = 1;
				MfModVariables.MapVariables.get(world).missionOrder = 2;
				MfModVariables.MapVariables.get(world).markSyncDirty();
			}
			// The exit caps use the final X and Z after the loop; for example, with X = 900 the
			// last +X segment sits at x 899 and this exit at x 906.
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "archive_exit")));
				if (template != null) {
					template.m_230328_(_level, BlockPos.m_274561_(6 + X, 129, 2), BlockPos.m_274561_(6 + X, 129, 2),
							new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "archive_exit")));
				if (template != null) {
					template.m_230328_(_level, BlockPos.m_274561_(6 - X, 129, 2), BlockPos.m_274561_(6 - X, 129, 2),
							new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			// The Z-axis exits sit at x 2 with no rotation, unlike the X-axis exits, which are
			// turned counterclockwise.
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "archive_exit")));
				if (template != null) {
					template.m_230328_(_level, BlockPos.m_274561_(2, 129, 6 + Z), BlockPos.m_274561_(2, 129, 6 + Z),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("mf", "archive_exit")));
				if (template != null) {
					template.m_230328_(_level, BlockPos.m_274561_(2, 129, 6 - Z), BlockPos.m_274561_(2, 129, 6 - Z),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
		}
		// The delay is a random 700 to 1500, truncated to an int. The task runs after every entry,
		// not only the first, so each entry sets the hunter activation value back to 2.
		MfMod.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), 700, 1500), () -> {
			MfModVariables.MapVariables.get(world).huntercanbeactivated = 2;
			MfModVariables.MapVariables.get(world).markSyncDirty();
		});
	}
}
