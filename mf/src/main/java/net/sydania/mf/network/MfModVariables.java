/*
 * Keeps the mod's variables in three stores and mirrors them to clients. MapVariables is one
 * saved-data object reached through the server, WorldVariables is saved per level, and
 * PlayerVariables is a capability attached to each player. Code that changes a value calls
 * markSyncDirty. At each server tick end, EventBusVariableHandlers sends every dirty store and
 * clears its flag. It also sends both saved stores on login and the level store on a dimension
 * change. On the client, sync handlers replace the static clientSide copies or refill the local
 * player's capability.
 */
package net.sydania.mf.network;

import java.util.function.Supplier;

import net.sydania.mf.MfMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MfModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both types get ids from MfMod's counter at common setup, so they must be registered in
		// the same order on client and server.
		MfMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		MfMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// PlayerVariables has to be registered here before PLAYER_VARIABLES can be present on any
		// player.
		event.register(PlayerVariables.class);
	}

	/**
	 * This annotation without a bus argument subscribes to the Forge bus, unlike the mod-bus
	 * subscriptions of the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// A joining player receives both stores: type 0 for the shared map data and type 1
				// for the data of the level they are in.
				MfMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(0, MapVariables.get(player.m_9236_())));
				MfMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, WorldVariables.get(player.m_9236_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Only the level store is resent, because the map store does not differ between
			// dimensions.
			if (event.getEntity() instanceof ServerPlayer player)
				MfMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, WorldVariables.get(player.m_9236_())));
		}

		@SubscribeEvent
		public static void onServerTick(TickEvent.ServerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				// Each level's dirty data goes only to players in that level. The flag is cleared
				// after sending, so an unchanged store is not resent on the next tick.
				for (ServerLevel level : event.getServer().m_129785_()) {
					WorldVariables worldVariables = WorldVariables.get(level);
					if (worldVariables._syncDirty) {
						MfMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, worldVariables));
						worldVariables._syncDirty = false;
					}
				}
				// Reads the map store from the same server-held level that MapVariables.get uses,
				// and sends it to every connected player.
				MapVariables mapVariables = MapVariables.get(event.getServer().m_129783_());
				if (mapVariables._syncDirty) {
					MfMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, mapVariables));
					mapVariables._syncDirty = false;
				}
				// Each player's variables go only to that player. Players without the capability
				// are skipped by ifPresent.
				for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
					player.getCapability(PLAYER_VARIABLES).ifPresent(playerVariables -> {
						if (playerVariables._syncDirty) {
							MfMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(playerVariables));
							playerVariables._syncDirty = false;
						}
					});
				}
			}
		}
	}

	/**
	 * Server-wide variables that persist. Every field written by m_7176_ is read back by read
	 * under the same key string, so a new field needs matching lines in both methods.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "mf_mapvars";
		public double huntercanbeactivated = 0;
		public double missionOrder = 1;
		public double dimgen1 = 0;
		public double observer_level = 0;
		public double daycount = 0;
		public double interaction_1 = 0;
		public double join_sequence = 0;
		public double tickseconds = 0;
		public double tickminutes = 0;
		public double reputation = 0;
		public boolean Hunteraroundplayer = false;
		public boolean entitySpawned = false;
		public boolean Hunterisbeinglookedat = false;
		public boolean hunterdespawn = false;
		public boolean choiceInt1 = false;
		public boolean choiceint1_valid = false;
		public boolean choiceInt1_valid_2 = false;
		public String missionString = "";
		public String glitchytext1 = "";
		/**
		 * Set by markSyncDirty and cleared by onServerTick after a send. It is not written to NBT.
		 */
		boolean _syncDirty;

		/**
		 * Creates an instance with the default field values and then overwrites them from the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			huntercanbeactivated = nbt.m_128459_("huntercanbeactivated");
			missionOrder = nbt.m_128459_("missionOrder");
			dimgen1 = nbt.m_128459_("dimgen1");
			observer_level = nbt.m_128459_("observer_level");
			daycount = nbt.m_128459_("daycount");
			interaction_1 = nbt.m_128459_("interaction_1");
			join_sequence = nbt.m_128459_("join_sequence");
			tickseconds = nbt.m_128459_("tickseconds");
			tickminutes = nbt.m_128459_("tickminutes");
			reputation = nbt.m_128459_("reputation");
			Hunteraroundplayer = nbt.m_128471_("Hunteraroundplayer");
			entitySpawned = nbt.m_128471_("entitySpawned");
			Hunterisbeinglookedat = nbt.m_128471_("Hunterisbeinglookedat");
			hunterdespawn = nbt.m_128471_("hunterdespawn");
			choiceInt1 = nbt.m_128471_("choiceInt1");
			choiceint1_valid = nbt.m_128471_("choiceint1_valid");
			choiceInt1_valid_2 = nbt.m_128471_("choiceInt1_valid_2");
			missionString = nbt.m_128461_("missionString");
			glitchytext1 = nbt.m_128461_("glitchytext1");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("huntercanbeactivated", huntercanbeactivated);
			nbt.m_128347_("missionOrder", missionOrder);
			nbt.m_128347_("dimgen1", dimgen1);
			nbt.m_128347_("observer_level", observer_level);
			nbt.m_128347_("daycount", daycount);
			nbt.m_128347_("interaction_1", interaction_1);
			nbt.m_128347_("join_sequence", join_sequence);
			nbt.m_128347_("tickseconds", tickseconds);
			nbt.m_128347_("tickminutes", tickminutes);
			nbt.m_128347_("reputation", reputation);
			nbt.m_128379_("Hunteraroundplayer", Hunteraroundplayer);
			nbt.m_128379_("entitySpawned", entitySpawned);
			nbt.m_128379_("Hunterisbeinglookedat", Hunterisbeinglookedat);
			nbt.m_128379_("hunterdespawn", hunterdespawn);
			nbt.m_128379_("choiceInt1", choiceInt1);
			nbt.m_128379_("choiceint1_valid", choiceint1_valid);
			nbt.m_128379_("choiceInt1_valid_2", choiceInt1_valid_2);
			nbt.m_128359_("missionString", missionString);
			nbt.m_128359_("glitchytext1", glitchytext1);
			return nbt;
		}

		/**
		 * Calls m_77762_ and also raises _syncDirty. The flag is what makes onServerTick send the
		 * values to all players.
		 */
		public void markSyncDirty() {
			this.m_77762_();
			this._syncDirty = true;
		}

		/**
		 * The client's copy, replaced as a whole by SavedDataSyncMessage. Until the first sync
		 * arrives it holds the field defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// The data comes from storage reached through level.m_7654_().m_129783_(), not
				// through the given level. Any ServerLevel therefore yields the same instance,
				// loaded with load or created with the no-arg constructor under DATA_NAME.
				return level.m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				// Any accessor that is not a ServerLevel, such as a client level, gets the synced
				// client copy.
				return clientSide;
			}
		}
	}

	/**
	 * Variables kept per level. Each ServerLevel holds its own copy in its own data storage,
	 * unlike MapVariables, which are shared.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "mf_worldvars";
		public boolean playerisindimension1 = false;
		public boolean entityjoined = false;
		public boolean wasSeen = false;
		public boolean despawning = false;
		public boolean jumpscare1 = false;
		boolean _syncDirty;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			playerisindimension1 = nbt.m_128471_("playerisindimension1");
			entityjoined = nbt.m_128471_("entityjoined");
			wasSeen = nbt.m_128471_("wasSeen");
			despawning = nbt.m_128471_("despawning");
			jumpscare1 = nbt.m_128471_("jumpscare1");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("playerisindimension1", playerisindimension1);
			nbt.m_128379_("entityjoined", entityjoined);
			nbt.m_128379_("wasSeen", wasSeen);
			nbt.m_128379_("despawning", despawning);
			nbt.m_128379_("jumpscare1", jumpscare1);
			return nbt;
		}

		public void markSyncDirty() {
			this.m_77762_();
			this._syncDirty = true;
		}

		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Uses this level's own storage, so each dimension has independent values under
				// the same DATA_NAME.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Sends either store as NBT, preceded by an int tag. The value 0 means MapVariables, and any
	 * other value is decoded as WorldVariables.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private final SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			// Decoding always builds a new object through load, so the receiver gets its own copy
			// of the data.
			this.data = this.type == 0 ? MapVariables.load(nbt) : WorldVariables.load(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			// Writes the int first and the tag second, matching the order of the decoding
			// constructor.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender means the message arrived on the client. On the server the message
				// is ignored.
				if (context.getSender() == null) {
					// The cast follows the type tag, so senders must pair 0 with MapVariables and
					// 1 with WorldVariables, as the tick and login handlers do.
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * The capability handle. getCapability compares requests against it by identity to decide
	 * whether to hand out the player's variables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get a provider, stored under the key mf:player_variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("mf", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns a single PlayerVariables, and the LazyOptional returns that same
		 * instance on every request.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any capability other than PLAYER_VARIABLES is answered with empty, whatever side is
			// asked.
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Saving and loading go through PlayerVariables, whose one key string must match in
			// writeNBT and readNBT.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public String observerl_level_name = "";
		/**
		 * Not saved to NBT. Only markSyncDirty sets it, and onServerTick clears it once the data
		 * is sent.
		 */
		boolean _syncDirty;

		/**
		 * Unlike the saved-data stores, this only raises the sync flag and makes no other call.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("observerl_level_name", observerl_level_name);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			observerl_level_name = nbt.m_128461_("observerl_level_name");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decodes into a new PlayerVariables rather than sharing an object with the sender.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On the client only (null sender), values are copied into the local player's
				// existing capability with a write-then-read round trip. The client keeps its own
				// instance instead of taking the decoded one.
				if (context.getSender() == null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES).ifPresent(capability -> capability.readNBT(message.data.writeNBT()));
			});
			context.setPacketHandled(true);
		}
	}
}
