/*
 * Syncs one named value of a menu's state between sides. A message holds an element type int, a
 * name, and a value that is a String, a Boolean or a Number. buffer writes a tag byte (0, 1 or 2)
 * ahead of the value, and the buffer-reading constructor branches on that tag, so numbers always
 * arrive as Double. handler stores the value in the player's open menu under "elementType:name".
 * When the message came from the server, handler also passes the value to the open screen.
 */
package net.sydania.mf.network;

import java.util.function.Supplier;

import net.sydania.mf.MfMod;
import net.sydania.mf.init.MfModMenus;
import net.sydania.mf.init.MfModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuStateUpdateMessage {
	private final int elementType;
	private final String name;
	private final Object elementState;

	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		this.elementType = buffer.readInt();
		this.name = buffer.m_130277_();
		// The tag decides how the value is read. Any tag other than 0 or 1 is read as a double,
		// which matches the 2 that buffer writes for numbers.
		byte valueType = buffer.readByte();
		if (valueType == 0) {
			this.elementState = buffer.m_130277_();
		} else if (valueType == 1) {
			this.elementState = buffer.readBoolean();
		} else {
			this.elementState = buffer.readDouble();
		}
	}

	public MenuStateUpdateMessage(int elementType, String name, Object elementState) {
		this.elementType = elementType;
		this.name = name;
		this.elementState = elementState;
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		if (message.elementState instanceof String value) {
			buffer.writeByte(0);
			buffer.m_130070_(value);
		} else if (message.elementState instanceof Boolean value) {
			buffer.writeByte(1);
			buffer.writeBoolean(value);
		} else {
			buffer.writeByte(2);
			buffer.writeDouble(((Number) message.elementState).doubleValue());
		}
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// A null sender means the message arrived on the client, so the local player stands in
			// for the sender.
			Player player = context.getSender() != null ? context.getSender() : Minecraft.m_91087_().f_91074_;
			// If the player's open menu is not a MenuAccessor, the message is dropped without
			// effect.
			if (player.f_36096_ instanceof MfModMenus.MenuAccessor menu) {
				// Element type 0 and name "text" give the key "0:text"; a later message with the
				// same key replaces the earlier value.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// Only in the client branch is there a screen to refresh; on the server, the map
				// entry is the whole update.
				if (context.getSender() == null && Minecraft.m_91087_().f_91080_ instanceof MfModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MfMod.addNetworkMessage(MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
