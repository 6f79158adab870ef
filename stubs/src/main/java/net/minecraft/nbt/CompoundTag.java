// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: named typed values, written to and read from bytes.
// Answers to the SRG names and to the official names that two of the mod's procedures use.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public void putString(String key, String value) {
		m_128359_(key, value);
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}

	/**
	 * Minecraft writes each entry as type byte, name and payload and ends with a zero byte; this
	 * stub writes an entry count first and the name before the type byte, so only read below reads
	 * it back.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			if (e.getValue() instanceof Double d) {
				out.writeByte(6);
				out.writeDouble(d);
			} else if (e.getValue() instanceof Boolean b) {
				out.writeByte(1);
				out.writeBoolean(b);
			} else {
				out.writeByte(8);
				out.writeUTF((String) e.getValue());
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			byte type = in.readByte();
			tag.values.put(key, type == 6 ? (Object) in.readDouble() : type == 1 ? (Object) in.readBoolean() : in.readUTF());
		}
		return tag;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			s.append(s.length() > 1 ? "," : "").append(e.getKey()).append(':')
					.append(v instanceof Double ? v + "d" : v instanceof Boolean b ? (b ? "1b" : "0b") : "\"" + v + "\"");
		}
		return s.append('}').toString();
	}
}
