/*
 * Carries a button press as four ints (button id, then x, y, z) and runs the matching choice
 * procedure for the player who sent it. buffer and the buffer-reading constructor write and read
 * these fields in the same order. registerMessage passes the encoder, decoder and handler to
 * MfMod.addNetworkMessage during common setup. handler defers the work to the main thread and
 * marks the packet handled at once.
 */
package net.sydania.mf.network;

import java.util.function.Supplier;

import net.sydania.mf.MfMod;
import net.sydania.mf.procedures.Int1Choice1Procedure;
import net.sydania.mf.procedures.Int1Choice2Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Int1IntroGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The reads must stay in the same order as the writes in buffer; swapping any two would shift
	 * every later field.
	 */
	public Int1IntroGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Int1IntroGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Int1IntroGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Int1IntroGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Forge runs network handlers off the main thread, so the world is only touched inside
		// this queued work.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is marked handled immediately, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Only ids 0 and 1 do anything; x, y and z are carried but are not used by either choice.
		if (buttonID == 0) {
			Int1Choice1Procedure.execute(world, entity);
		}
		if (buttonID == 1) {
			Int1Choice2Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MfMod.addNetworkMessage(Int1IntroGUIButtonMessage.class, Int1IntroGUIButtonMessage::buffer, Int1IntroGUIButtonMessage::new, Int1IntroGUIButtonMessage::handler);
	}
}
