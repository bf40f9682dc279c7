package app.livingroom;

import java.nio.ByteBuffer;

/**
 * Reads the tables of a flat buffer: a table at offset starts with the distance back to its
 * vtable, whose entries after the two size shorts give each field's place in the table.
 */
public final class BufferUtil {
    private BufferUtil() {
    }

    /** The number of fields the vtable of the table at offset lists. */
    public static int fieldCount(ByteBuffer buffer, int offset) {
        int vtable = offset - buffer.getInt(offset);
        return (buffer.getShort(vtable) - 4) / 2;
    }

    /** The position of field index of the table at offset, or 0 when the table lacks it. */
    public static int fieldValue(ByteBuffer buffer, int offset, int index) {
        int vtable = offset - buffer.getInt(offset);
        int entry = 4 + index * 2;
        if (entry >= buffer.getShort(vtable)) {
            return 0;
        }
        int fieldOffset = buffer.getShort(vtable + entry);
        return fieldOffset != 0 ? offset + fieldOffset : 0;
    }

    /** Reads field index of the table at offset as an int, or 0 when the table lacks it. */
    public static int clearField(ByteBuffer buffer, int offset, int index) {
        int position = fieldValue(buffer, offset, index);
        return position != 0 ? buffer.getInt(position) : 0;
    }

    /** Checks that the string at position, a length and its bytes, lies within the buffer. */
    public static void checkString(ByteBuffer buffer, int position) {
        int length = buffer.getInt(position);
        if (length < 0 || position + 4 + length > buffer.limit()) {
            throw new IndexOutOfBoundsException("String at " + position + " runs past the buffer");
        }
    }
}
