package app.livingroom;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A table in a flat buffer: the table starts at position in buffer, and its vtable gives the
 * offset of each field, 0 for an absent one.
 */
public class ExtrasBundle {
    public int position;
    public ByteBuffer buffer;

    /** The offset of the field from position, or 0 when the vtable doesn't hold the field. */
    public final int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    public final int offset(int vtableOffset) {
        return fieldOffset(vtableOffset);
    }

    public final int getOffset(int vtableOffset) {
        return fieldOffset(vtableOffset);
    }

    /** Follows the offset stored at the absolute offset. */
    public final int indirect(int offset) {
        return offset + buffer.getInt(offset);
    }

    /** The string whose offset is stored at the absolute offset. */
    public final String readString(int offset) {
        int start = offset + buffer.getInt(offset);
        int length = buffer.getInt(start);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(start + 4 + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public final String getString(int offset) {
        return readString(offset);
    }

    /** The length of the vector at the field offset. */
    public final int vectorLength(int fieldOffset) {
        int offset = fieldOffset + position;
        return buffer.getInt(offset + buffer.getInt(offset));
    }

    /** The absolute offset of the first element of the vector at the field offset. */
    public final int vectorStart(int fieldOffset) {
        int offset = fieldOffset + position;
        return offset + buffer.getInt(offset) + 4;
    }
}
