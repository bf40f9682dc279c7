/*
 * Reads fields from a little-endian FlatBuffer kept in a private duplicate of the caller's buffer,
 * with an optional VTable that can supply field values directly and map offsets beyond the
 * buffer's capacity into other buffer slices. getInt and getString ask the VTable first, then a
 * slice for high offsets, then the main buffer. Each reader turns an IndexOutOfBoundsException
 * into a FlatBufferException through wrapException, which also sets an error flag in preferences
 * when a handler is present. getFlattenable builds model objects from a type id and a data offset,
 * and a synchronized SparseArray caches objects by int key.
 */
package app.livingroom;

import android.util.SparseArray;

import com.facebook.flatbuffers.Flattenable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferTable {
    private SparseArray virtualTables;
    public volatile VTableResolver resolver;
    public volatile VTable vtable;
    private volatile VTableCache vtableCache;
    private final FlatBufferErrorHandler errorHandler;
    public boolean hasVTable;
    private int flags;
    public final Object lock = new Object();
    public final ByteBuffer buffer;

    public FlatBufferTable(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, boolean z, FlatBufferErrorHandler handler) {
        // duplicate() shares the content but has its own position, limit and byte order, so
        // setting little-endian here leaves the caller's buffer untouched.
        this.buffer = byteBuffer.duplicate();
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.hasVTable = z;
        this.errorHandler = handler;
        // When the flag is set, a supplied second buffer backs the VTable; without one an empty
        // VTable is made. Construction errors pass through wrapException.
        if (z) {
            try {
                if (byteBuffer2 != null) {
                    this.vtable = new VTable(byteBuffer2);
                } else {
                    this.buffer.capacity();
                    this.vtable = new VTable();
                }
            } catch (Exception e) {
                throw wrapException(this, e);
            }
        }
    }

    /**
     * Offset 0 means no reference and returns 0 at once. Offsets at or past the main buffer's
     * capacity are read from the VTable slice that holds them: with slice.start 4096 and
     * slice.offset 16, i = 4100 reads at 4100 - 4096 + 16 = 20 in the slice buffer.
     */
    public static final int readOffset(FlatBufferTable flatBufferTable, int i) {
        if (i == 0) {
            return 0;
        }
        try {
            if (flatBufferTable.vtable != null && i >= flatBufferTable.buffer.capacity()) {
                BufferSlice slice = flatBufferTable.vtable.getSlice(i);
                return FlatBufferReader.readInt(slice.buffer, i - slice.start + slice.offset);
            }
            return FlatBufferReader.readInt(flatBufferTable.buffer, i);
        } catch (IndexOutOfBoundsException e) {
            throw wrapException(flatBufferTable, e);
        }
    }

    /**
     * Finds the offset of field i2 in the table at i, and VTable entries take precedence. For a
     * high offset, the position found in the slice is mapped back to table coordinates: local 40
     * with start 4096 and offset 16 gives 40 + 4096 - 16 = 4120, while 0 (field absent) stays 0.
     */
    public static final int readFieldOffset(FlatBufferTable flatBufferTable, int i, int i2) {
        if (i == 0) {
            return 0;
        }
        try {
            if (flatBufferTable.vtable == null) {
                return FlatBufferReader.getFieldOffset(flatBufferTable.buffer, i, i2);
            }
            if (flatBufferTable.vtable.hasField(i, i2)) {
                return flatBufferTable.vtable.getFieldOffset(i, i2);
            }
            if (i >= flatBufferTable.buffer.capacity()) {
                BufferSlice slice = flatBufferTable.vtable.getSlice(i);
                int i3 = slice.start;
                int i4 = slice.offset;
                int fieldOffset = FlatBufferReader.getFieldOffset(slice.buffer, i - i3 + i4, i2);
                if (fieldOffset != 0) {
                    return (fieldOffset + i3) - i4;
                }
                return 0;
            }
            return FlatBufferReader.getFieldOffset(flatBufferTable.buffer, i, i2);
        } catch (IndexOutOfBoundsException e) {
            throw wrapException(flatBufferTable, e);
        }
    }

    /**
     * Marks the failure in preferences when a handler is set, then always throws a
     * FlatBufferException with an empty message and the cause attached, so the throw at each call
     * site is never reached.
     */
    public static FlatBufferException wrapException(FlatBufferTable flatBufferTable, Exception exc) {
        FlatBufferErrorHandler flatBufferErrorHandler = flatBufferTable.errorHandler;
        if (flatBufferErrorHandler != null) {
            PrefKey2 prefKey2 = flatBufferErrorHandler.prefKey;
            ((PrefKeyFactory) prefKey2).reset();
            PrefsEditor edit = flatBufferErrorHandler.prefs.edit();
            edit.putBoolean(prefKey2, true);
            edit.apply();
        }
        throw new FlatBufferException("", exc);
    }

    /**
     * Returns null until putCachedObject has created the array, and for any key never stored.
     */
    private synchronized Object getCachedObject(int i) {
        SparseArray sparseArray = this.virtualTables;
        if (sparseArray == null) {
            return null;
        }
        return sparseArray.get(i);
    }

    public static void onAccess(FlatBufferTable flatBufferTable, int i, int i2) {
    }

    /**
     * Reads int field i2 of the table at i, or returns the default i3 when the field is absent. A
     * field the VTable holds is read under vTable.lock, from its cache when the value is not
     * MISSING and otherwise from the VTable buffer; in that branch a missing entry gives 0 rather
     * than i3.
     */
    public final int getInt(int i, int i2, int i3) {
        try {
            onAccess(this, i, i2);
            if (this.vtable != null) {
                if (this.vtable.hasField(i, i2)) {
                    VTable vTable = this.vtable;
                    synchronized (vTable.lock) {
                        Object cachedValue = VTable.getCachedValue(i, i2);
                        if (cachedValue != VTable.MISSING) {
                            return ((Integer) cachedValue).intValue();
                        }
                        VTableSlot findEntry = VTable.findEntry(vTable, i, i2);
                        if (findEntry != null) {
                            ByteBuffer vTableBuffer = vTable.buffer;
                            if (vTableBuffer != null) {
                                return vTableBuffer.getInt(findEntry.offset);
                            }
                        }
                        return 0;
                    }
                }
                if (i >= this.buffer.capacity()) {
                    BufferSlice slice = this.vtable.getSlice(i);
                    ByteBuffer byteBuffer2 = slice.buffer;
                    int findFieldOffset2 = FlatBufferReader.findFieldOffset(byteBuffer2, (i - slice.start) + slice.offset, i2);
                    return findFieldOffset2 != 0 ? byteBuffer2.getInt(findFieldOffset2) : i3;
                }
            }
            ByteBuffer byteBuffer = this.buffer;
            int findFieldOffset = FlatBufferReader.findFieldOffset(byteBuffer, i, i2);
            return findFieldOffset != 0 ? byteBuffer.getInt(findFieldOffset) : i3;
        } catch (IndexOutOfBoundsException e) {
            throw wrapException(this, e);
        }
    }

    /**
     * Field 0 of the table holds the GraphQL type id and field 1 holds the offset of the model
     * data. A non-positive offset returns null at once. An unknown type or a failing constructor
     * is logged and yields null, and a read past the buffer during readFrom goes through
     * wrapException.
     */
    public final Flattenable getFlattenable(int i, GraphQLTypeModelResolver graphQLTypeModelResolver) {
        Flattenable create;
        if (i <= 0) {
            return null;
        }
        int i2 = getInt(i, 0, 0);
        int readFieldOffset = readFieldOffset(this, i, 1);
        try {
            create = null;
            Class modelClass = GraphQLTypeModelResolver.getModelClass(i2);
            if (modelClass != null) {
                create = (Flattenable) ModelFactory.create(modelClass, i2);
            }
        } catch (Exception e) {
            Logger2.logErrorFormat("VirtualFlattenableResolve", e, "Error creating instance for GraphQL type: %s", new Object[]{Integer.valueOf(i2)});
            create = null;
        }
        if (create == null) {
            return null;
        }
        try {
            create.readFrom(this, readFieldOffset);
            return create;
        } catch (IndexOutOfBoundsException e2) {
            throw wrapException(this, e2);
        }
    }

    /**
     * Uses the same lookup order as getInt; a VTable field with no entry or no buffer gives null.
     */
    public final String getString(int i, int i2) {
        try {
            onAccess(this, i, i2);
            if (this.vtable != null) {
                if (this.vtable.hasField(i, i2)) {
                    VTable vTable = this.vtable;
                    synchronized (vTable.lock) {
                        Object cachedValue = VTable.getCachedValue(i, i2);
                        if (cachedValue != VTable.MISSING) {
                            return (String) cachedValue;
                        }
                        VTableSlot findEntry = VTable.findEntry(vTable, i, i2);
                        if (findEntry != null) {
                            ByteBuffer vTableBuffer = vTable.buffer;
                            if (vTableBuffer != null) {
                                return FlatBufferReader.readString(vTableBuffer, findEntry.offset);
                            }
                        }
                        return null;
                    }
                }
                if (i >= this.buffer.capacity()) {
                    BufferSlice slice = this.vtable.getSlice(i);
                    return FlatBufferReader.readStringField(slice.buffer, (i - slice.start) + slice.offset, i2);
                }
            }
            return FlatBufferReader.readStringField(this.buffer, i, i2);
        } catch (IndexOutOfBoundsException e) {
            throw wrapException(this, e);
        }
    }

    /**
     * Each call returns a fresh little-endian view at position 0, so callers can move its position
     * without disturbing this table's buffer.
     */
    public final ByteBuffer getByteBuffer() {
        ByteBuffer byteBuffer = this.buffer;
        ByteBuffer duplicate = byteBuffer == null ? null : byteBuffer.duplicate();
        if (duplicate != null) {
            duplicate.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer) duplicate).position(0);
        }
        Preconditions2.checkNotNull(duplicate);
        return duplicate;
    }

    /**
     * Creates the SparseArray on first use. It is synchronized with getCachedObject so both see
     * the same array, and a second put for a key replaces the first.
     */
    public final synchronized void putCachedObject(int i, Object obj) {
        if (this.virtualTables == null) {
            this.virtualTables = new SparseArray();
        }
        this.virtualTables.put(i, obj);
    }

    /** Sets or clears the bits of flag in this table's flags. */
    public final synchronized void setFlag(int flag, boolean on) {
        // Example: flags 0b0101 with setFlag(0b0010, true) becomes 0b0111, and a following
        // setFlag(0b0100, false) gives 0b0011.
        this.flags = on ? this.flags | flag : this.flags & ~flag;
    }

    public final void setFileIdentifier(String str) {
    }

    public final boolean isVTableLocked() {
        if (this.vtable != null) {
            // Waits until no other thread holds the vtable lock.
            synchronized (this.vtable.lock) {
            }
        }
        return false;
    }

    /**
     * Lets a Flattenable read itself from offset i, with out-of-range reads turned into a
     * FlatBufferException.
     */
    public final void readFlattenable(int i, Flattenable flattenable) {
        try {
            flattenable.readFrom(this, i);
        } catch (IndexOutOfBoundsException e) {
            throw wrapException(this, e);
        }
    }
}
