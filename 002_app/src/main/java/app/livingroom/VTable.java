package app.livingroom;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * The changes laid over a flat buffer: fields of its tables whose values now stand in a second
 * buffer, and the tables added past the first buffer's end. The second buffer starts with the
 * position it stands for in the whole (int), the number of changed fields (int), and one
 * (table, field, value position) triple of ints for each; the values follow, written as a
 * table's are. An empty VTable changes nothing.
 */
public final class VTable {
    /** What getCachedValue answers when the value must be read from the buffer. */
    public static final Object MISSING = new Object();

    public final Object lock = new Object();
    public final ByteBuffer buffer;
    private final int base;
    private final Map<Long, VTableSlot> slots = new HashMap<>();

    public VTable() {
        this.buffer = null;
        this.base = Integer.MAX_VALUE;
    }

    public VTable(ByteBuffer changes) {
        this.buffer = changes.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        this.base = this.buffer.getInt(0);
        int count = this.buffer.getInt(4);
        for (int i = 0; i < count; i++) {
            int entry = 8 + i * 12;
            VTableSlot slot = new VTableSlot(this.buffer.getInt(entry), this.buffer.getInt(entry + 4), this.buffer.getInt(entry + 8));
            this.slots.put(key(slot.table, slot.field), slot);
        }
    }

    private static long key(int table, int field) {
        return ((long) table << 32) | (field & 0xFFFFFFFFL);
    }

    public boolean hasField(int table, int field) {
        return this.slots.containsKey(key(table, field));
    }

    public static VTableSlot findEntry(VTable vtable, int table, int field) {
        return vtable.slots.get(key(table, field));
    }

    /** Changed values are held in the buffer alone, so each is read from there. */
    public static Object getCachedValue(int table, int field) {
        return MISSING;
    }

    /** The position in the whole of what the changed reference field points to, or 0. */
    public int getFieldOffset(int table, int field) {
        VTableSlot slot = findEntry(this, table, field);
        if (slot == null || this.buffer == null) {
            return 0;
        }
        int relative = this.buffer.getInt(slot.offset);
        return relative == 0 ? 0 : this.base + slot.offset + relative;
    }

    /** The piece of the changes that holds position, a position past the first buffer's end. */
    public BufferSlice getSlice(int position) {
        if (this.buffer == null || position < this.base || position - this.base >= this.buffer.capacity()) {
            throw new IndexOutOfBoundsException("No changes hold position " + position);
        }
        return new BufferSlice(this.buffer, this.base, 0);
    }
}
