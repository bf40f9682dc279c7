/*
 * Wraps a ByteBuffer as the root transliteration entry table. It switches the buffer to
 * little-endian, which also changes the caller's buffer, and places the table at the current
 * position plus the int stored there.
 */
package app.livingroom;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TransliterationEntryTable extends ExtrasBundle
{
    public static TransliterationEntryTable fromBuffer(ByteBuffer buffer)
    {
        TransliterationEntryTable table = new TransliterationEntryTable();
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int rootOffset = buffer.getInt(buffer.position());
        // Example: position 0 holding 12 puts the table at byte 12.
        table.position = (buffer.position() + rootOffset);
        table.buffer = buffer;
        return table;
    }
}
