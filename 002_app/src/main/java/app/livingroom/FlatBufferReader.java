package app.livingroom;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Reads the flat buffers that BufferBuilder writes: a table starts with the distance back to its
 * vtable, whose slots give each field's place relative to the table; references are stored as the
 * distance forward from where they stand; strings and vectors start with their length.
 * Positions are absolute; 0 stands for an absent field.
 */
public final class FlatBufferReader {
    private FlatBufferReader() {
    }

    public static int readInt(ByteBuffer buffer, int position) {
        return buffer.getInt(position);
    }

    /** The position of the root table, from the reference the buffer starts with. */
    public static int getRootOffset(ByteBuffer buffer) {
        int position = buffer.position();
        return position + buffer.getInt(position);
    }

    /** Where field's value stands inside table, or 0 when the table does not hold it. */
    public static int findFieldOffset(ByteBuffer buffer, int table, int field) {
        int vtable = table - buffer.getInt(table);
        int slot = 4 + field * 2;
        if (slot >= (buffer.getShort(vtable) & 0xFFFF)) {
            return 0;
        }
        int relative = buffer.getShort(vtable + slot) & 0xFFFF;
        return relative == 0 ? 0 : table + relative;
    }

    /** Where the string, vector or table that field refers to stands, or 0 when it is absent. */
    public static int getFieldOffset(ByteBuffer buffer, int table, int field) {
        int position = findFieldOffset(buffer, table, field);
        return position == 0 ? 0 : position + buffer.getInt(position);
    }

    /** The string that the reference at position points to. */
    public static String readString(ByteBuffer buffer, int position) {
        int start = position + buffer.getInt(position);
        byte[] bytes = new byte[buffer.getInt(start)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = buffer.get(start + 4 + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The string in field of table, or null when it is absent. */
    public static String readString(ByteBuffer buffer, int table, int field) {
        int position = findFieldOffset(buffer, table, field);
        return position == 0 ? null : readString(buffer, position);
    }

    public static String readStringField(ByteBuffer buffer, int table, int field) {
        return readString(buffer, table, field);
    }

    /** A boolean is one byte, written only when true. */
    public static boolean readBoolean(ByteBuffer buffer, int table, int field) {
        int position = findFieldOffset(buffer, table, field);
        return position != 0 && buffer.get(position) == 1;
    }

    /** Where the vector in field of table starts (at its length), or 0. */
    public static int readVectorStart(ByteBuffer buffer, int table, int field) {
        return getFieldOffset(buffer, table, field);
    }

    /** The elements of the vector at vector, read by reader; null for an absent vector. */
    public static VectorIterator readVector(ByteBuffer buffer, int vector, VectorIterator.ElementReader reader, Class elementClass) {
        if (vector == 0) {
            return null;
        }
        return new VectorIterator(buffer, vector + 4, buffer.getInt(vector), reader, elementClass);
    }

    public static Iterator readStringIterator(ByteBuffer buffer, int table, int field) {
        return readVector(buffer, readVectorStart(buffer, table, field), StringElementReader.INSTANCE, void.class);
    }
}
