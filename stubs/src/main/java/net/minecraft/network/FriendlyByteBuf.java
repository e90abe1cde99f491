// Stand-in for Minecraft 1.20.1 (not the game): the message buffer over a netty ByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf buf;

	public FriendlyByteBuf(ByteBuf buf) {
		this.buf = buf;
	}

	public FriendlyByteBuf writeInt(int v) {
		buf.writeInt(v);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public FriendlyByteBuf writeByte(int v) {
		buf.writeByte(v);
		return this;
	}

	public byte readByte() {
		return buf.readByte();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		buf.writeBoolean(v);
		return this;
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public FriendlyByteBuf writeDouble(double v) {
		buf.writeDouble(v);
		return this;
	}

	public double readDouble() {
		return buf.readDouble();
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Three separate ints are written here, while the game packs the position into one long.
		return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * The length is written as a four-byte int with no size check. The game writes a VarInt length
	 * and rejects strings that are too long.
	 */
	public FriendlyByteBuf m_130070_(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		byte[] bytes = new byte[readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		// This is a private layout (a count, then key, type byte and value per entry), not the
		// game's NBT encoding.
		writeInt(tag == null ? -1 : tag.values.size());
		if (tag != null)
			for (Map.Entry<String, Object> e : tag.values.entrySet()) {
				m_130070_(e.getKey());
				if (e.getValue() instanceof Boolean b)
					writeByte(1).writeBoolean(b);
				else if (e.getValue() instanceof String s)
					writeByte(8).m_130070_(s);
				else
					writeByte(6).writeDouble((Double) e.getValue());
			}
		return this;
	}

	public CompoundTag m_130260_() {
		int size = readInt();
		if (size < 0)
			return null;
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < size; i++) {
			String key = m_130277_();
			byte type = readByte();
			tag.values.put(key, type == 1 ? (Object) readBoolean() : type == 8 ? m_130277_() : (Object) readDouble());
		}
		return tag;
	}
}
