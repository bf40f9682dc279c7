/*
 * Callers write children before their parents. Each create or end method returns an offset counted
 * from the end of the buffer, and a later addOffset or offset vector stores a reference to it.
 * Objects and vectors share the nested flag, so only one can be open at a time. Strings, lists and
 * child objects therefore have to be created before the object that refers to them starts.
 * minAlign collects the largest alignment used, and finish applies it before writing the root
 * reference.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.Tree;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writes models into a flat buffer: little-endian, filled from the end of the buffer towards its
 * start. Strings, vectors and child objects are written first; an object then records their
 * offsets and its scalars in slots, and its vtable tells a reader which slots it holds. The
 * finished bytes run from head to the end of buffer, the root's offset first.
 */
public class BufferBuilder {
    /**
     * Replaced by a buffer twice the size whenever prep needs room, so a reference to it held
     * across writes goes stale.
     */
    public ByteBuffer buffer;
    /** Where the written bytes start; they run to the end of buffer. */
    public int head;
    /**
     * The largest alignment any write asked for; finish pads the whole output to it.
     */
    private int minAlign = 1;
    /**
     * For the open object, the end-relative offset of each slot's field, or 0 for a slot not
     * written.
     */
    private int[] vtable = new int[16];
    private int vtableInUse;
    /**
     * True while an object or vector is open; starting another one while it is set throws.
     */
    private boolean nested;
    /**
     * offset() when the object started, so endObject can work out the object's size.
     */
    private int objectStart;
    /**
     * The open vector's element count, which endVector writes as its length.
     */
    private int vectorElements;

    public BufferBuilder(int initialSize) {
        // A size of 0 or less becomes 1, so that grow, which doubles, always has a capacity to
        // double.
        int size = initialSize <= 0 ? 1 : initialSize;
        this.buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        this.head = size;
    }

    public BufferBuilder() {
        this(1024);
    }

    /** The offset of what was written last, counted from the end of the buffer. */
    public final int offset() {
        return this.buffer.capacity() - this.head;
    }

    /**
     * The old bytes are copied into the upper half of the new buffer, so each byte keeps its
     * distance from the end. This is why offsets are counted from the end and stay valid after
     * growth, and why head moves up by the old capacity.
     */
    private void grow() {
        int oldCapacity = this.buffer.capacity();
        ByteBuffer bigger = ByteBuffer.allocate(oldCapacity * 2).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer.position(0);
        bigger.position(oldCapacity);
        bigger.put(this.buffer);
        this.buffer = bigger;
        this.head += oldCapacity;
    }

    /** Pads so that, after additionalBytes more, size bytes can be written aligned to size. */
    private void prep(int size, int additionalBytes) {
        if (size > this.minAlign) {
            this.minAlign = size;
        }
        // alignSize is the padding that makes written bytes plus additionalBytes a multiple of
        // size: the negated count masked with size - 1, which needs size to be a power of two.
        // Example: 5 written, additionalBytes 0, size 4 gives -5 & 3 = 3 padding bytes, so the int
        // then occupies 8 to 12 from the end.
        int alignSize = (~(this.buffer.capacity() - this.head + additionalBytes) + 1) & (size - 1);
        // Grows until the padding, the value and the extra bytes all fit in front of head.
        while (this.head < alignSize + size + additionalBytes) {
            grow();
        }
        for (int i = 0; i < alignSize; i++) {
            this.buffer.put(--this.head, (byte) 0);
        }
    }

    /**
     * Single bytes need no alignment, so prep here only makes room.
     */
    private void putByte(byte value) {
        prep(1, 0);
        this.buffer.put(--this.head, value);
    }

    private void putShort(short value) {
        prep(2, 0);
        // head moves back before the write because values fill the buffer from its end.
        this.head -= 2;
        this.buffer.putShort(this.head, value);
    }

    private void putInt(int value) {
        prep(4, 0);
        this.head -= 4;
        this.buffer.putInt(this.head, value);
    }

    private void putLong(long value) {
        prep(8, 0);
        this.head -= 8;
        this.buffer.putLong(this.head, value);
    }

    private void putDouble(double value) {
        prep(8, 0);
        this.head -= 8;
        this.buffer.putDouble(this.head, value);
    }

    /** Writes a reference to what stands at offset, relative to where the reference lands. */
    private void putReference(int offset) {
        prep(4, 0);
        // After the padding, the int will end at offset() + 4, so the stored value is the forward
        // distance from the reference to its target. Example: offset() 20 and target 8 store 16,
        // and a reader at 24 from the end adds 16 to reach 8 from the end. putInt's own prep finds
        // the position already aligned.
        putInt(offset() - offset + 4);
    }

    private void slot(int slot) {
        // Records where the field just written starts; endObject turns this into a distance from
        // the object.
        this.vtable[slot] = offset();
    }

    private void startVector(int elementSize, int count, int alignment) {
        if (this.nested) {
            throw new IllegalStateException("A vector can't be started inside an object or vector");
        }
        this.vectorElements = count;
        // Aligns first for the length int that endVector writes in front of the elements, then for
        // the elements themselves; both calls count the element bytes still to come.
        prep(4, elementSize * count);
        prep(alignment, elementSize * count);
        this.nested = true;
    }

    private int endVector() {
        this.nested = false;
        // The length goes in front of the elements because the buffer fills backwards; the
        // returned offset points at the length.
        putInt(this.vectorElements);
        return offset();
    }

    /** The string's offset, or 0 (no field) for null. */
    public final int createString(String value) {
        if (value == null) {
            return 0;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The terminating zero is written first, so it ends up after the string's bytes.
        putByte((byte) 0);
        startVector(1, bytes.length, 1);
        // The room prep made in startVector covers these bytes, so head moves back without another
        // check.
        this.head -= bytes.length;
        for (int i = 0; i < bytes.length; i++) {
            this.buffer.put(this.head + i, bytes[i]);
        }
        // Example: "ab" with nothing written yet. The zero byte makes 1 byte written, one padding
        // byte makes 2, the two bytes make 4 and the length 2 makes 8, so the string's offset is
        // 8.
        return endVector();
    }

    /** An enum is kept by its name. */
    public final int createEnum(Enum value) {
        // The constant is stored by its name, so renaming a constant changes the bytes written.
        return value == null ? 0 : createString(value.name());
    }

    public final int createStringList(List values) {
        if (values == null) {
            return 0;
        }
        // All strings are written before createOffsetVector opens the vector, since nothing can
        // start while a vector is open.
        int[] offsets = new int[values.size()];
        for (int i = 0; i < offsets.length; i++) {
            Object value = values.get(i);
            // Elements of any type become strings through toString; a null element gives offset 0.
            offsets[i] = createString(value == null ? null : value.toString());
        }
        return createOffsetVector(offsets);
    }

    public final int createEnumList(List values) {
        if (values == null) {
            return 0;
        }
        int[] offsets = new int[values.size()];
        for (int i = 0; i < offsets.length; i++) {
            // Each element must be an Enum for this cast to succeed.
            offsets[i] = createEnum((Enum) values.get(i));
        }
        return createOffsetVector(offsets);
    }

    public final int createIntList(List values) {
        if (values == null) {
            return 0;
        }
        startVector(4, values.size(), 4);
        // Elements go in last to first so that, read forward from the length, they appear in list
        // order.
        for (int i = values.size() - 1; i >= 0; i--) {
            putInt(((Number) values.get(i)).intValue());
        }
        return endVector();
    }

    public final int createDoubleList(List values) {
        if (values == null) {
            return 0;
        }
        startVector(8, values.size(), 8);
        // Same reverse order as createIntList, with 8-byte alignment for the doubles.
        for (int i = values.size() - 1; i >= 0; i--) {
            putDouble(((Number) values.get(i)).doubleValue());
        }
        return endVector();
    }

    /** A vector of references to the objects at offsets. */
    public final int createOffsetVector(int[] offsets) {
        startVector(4, offsets.length, 4);
        // Each reference is relative to its own position, so the same target stores a different
        // value in each position.
        for (int i = offsets.length - 1; i >= 0; i--) {
            putReference(offsets[i]);
        }
        return endVector();
    }

    /**
     * A model whose type varies: an object holding the model's type tag and the model, so that a
     * reader can tell which model class to read it as.
     */
    public final int createTypedObject(Object model, Object typeResolver) {
        if (model == null) {
            return 0;
        }
        // The model goes in first, because once startObject runs nothing else may start until
        // endObject.
        int modelOffset = OffsetWriter.writeModel(this, model);
        startObject(2);
        // Slot 0 holds the type tag and is left out when it is 0, as it is for any model that is
        // not a Tree. Slot 1 references the model.
        addInt(0, model instanceof Tree ? ((Tree) model).getTypeTag() : 0, 0);
        addOffset(1, modelOffset);
        return endObject();
    }

    public final void startObject(int fieldCount) {
        if (this.nested) {
            throw new IllegalStateException("An object can't be started inside an object or vector");
        }
        // The array is only replaced when it is too small; fill clears just the slots this object
        // uses.
        if (this.vtable.length < fieldCount) {
            this.vtable = new int[fieldCount];
        }
        this.vtableInUse = fieldCount;
        java.util.Arrays.fill(this.vtable, 0, fieldCount, 0);
        this.nested = true;
        // Fields are written after this point, so endObject measures the object's size from here.
        this.objectStart = offset();
    }

    public final void addOffset(int slot, int offset) {
        // Offset 0 means no value, as createString returns for null, so the slot stays empty.
        if (offset != 0) {
            putReference(offset);
            slot(slot);
        }
    }

    public final void addBoolean(int slot, boolean value) {
        // Only true is written, so a slot holding false stays empty.
        if (value) {
            putByte((byte) 1);
            slot(slot);
        }
    }

    public final void addInt(int slot, int value, int defaultValue) {
        // A value equal to defaultValue is left out and its slot stays 0, so reading it back needs
        // the same default.
        if (value != defaultValue) {
            putInt(value);
            slot(slot);
        }
    }

    public final void addLong(int slot, long value, long defaultValue) {
        if (value != defaultValue) {
            putLong(value);
            slot(slot);
        }
    }

    public final void addDouble(int slot, double value, double defaultValue) {
        // The != comparison makes NaN, which never equals itself, always get written.
        if (value != defaultValue) {
            putDouble(value);
            slot(slot);
        }
    }

    /** Ends the object: writes its vtable and returns the object's offset. */
    public final int endObject() {
        if (!this.nested) {
            throw new IllegalStateException("No object was started");
        }
        // A placeholder for the object's first int, filled in once the vtable's position is known.
        putInt(0);
        int objectOffset = offset();
        int used = this.vtableInUse;
        // Trailing unwritten slots are trimmed, so the vtable only reaches the last written slot.
        while (used > 0 && this.vtable[used - 1] == 0) {
            used--;
        }
        for (int i = used - 1; i >= 0; i--) {
            // Written last to first, so that slot 0 reads first. Each entry is the forward
            // distance from the object to the field, or 0 for an empty slot.
            putShort((short) (this.vtable[i] != 0 ? objectOffset - this.vtable[i] : 0));
        }
        // The object's size, from its first int to the end of its fields.
        putShort((short) (objectOffset - this.objectStart));
        // The vtable's own size in bytes: two header shorts plus one per slot.
        putShort((short) ((used + 2) * 2));
        // Example: startObject(2) with nothing written, then addInt(0, 7, 0) puts 7 at 4 from the
        // end. The placeholder makes objectOffset 8, and slot 1 is trimmed, so used is 1. The
        // shorts 4, 8 and 6 bring vtableOffset to 14, and the placeholder becomes 6. capacity -
        // objectOffset still finds the placeholder if these writes grew the buffer.
        int vtableOffset = offset();
        // The object's first int is the distance back from the object to its vtable.
        this.buffer.putInt(this.buffer.capacity() - objectOffset, vtableOffset - objectOffset);
        // Clearing nested lets the next object or vector start.
        this.nested = false;
        return objectOffset;
    }

    /** Ends the buffer with the offset of its root object. */
    public final void finish(int rootOffset) {
        // Pads so that the total length after the 4-byte root reference is a multiple of minAlign,
        // keeping values aligned when counted from the start.
        prep(this.minAlign, 4);
        putReference(rootOffset);
    }

    /** The finished bytes. */
    public final byte[] sizedByteArray() {
        // Only head to the end is copied; the bytes before head are unused space.
        byte[] bytes = new byte[this.buffer.capacity() - this.head];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = this.buffer.get(this.head + i);
        }
        return bytes;
    }

    /**
     * This and the next three methods are other names for createString.
     */
    public final int writeString(String value) {
        return createString(value);
    }

    public final int A09(String value) {
        return createString(value);
    }

    public final int addString(String value) {
        return createString(value);
    }

    public final int appendString(String value) {
        return createString(value);
    }

    /**
     * This and the next four methods are other names for createEnum.
     */
    public final int writeEnum(Enum value) {
        return createEnum(value);
    }

    public final int A08(Enum value) {
        return createEnum(value);
    }

    public final int addEnum(Enum value) {
        return createEnum(value);
    }

    public final int putEnum(Enum value) {
        return createEnum(value);
    }

    public final int appendEnum(Enum value) {
        return createEnum(value);
    }

    /**
     * This and the next three methods are other names for createStringList.
     */
    public final int A0D(List values) {
        return createStringList(values);
    }

    public final int writeStringList(List values) {
        return createStringList(values);
    }

    public final int createStringVector(List values) {
        return createStringList(values);
    }

    /**
     * Writes strings, not numbers: each element goes through toString.
     */
    public final int createVector(List values) {
        return createStringList(values);
    }

    /**
     * This and the next four methods are other names for createEnumList.
     */
    public final int A0B(List values) {
        return createEnumList(values);
    }

    public final int writeEnumList(List values) {
        return createEnumList(values);
    }

    public final int createEnumVector(List values) {
        return createEnumList(values);
    }

    public final int putEnumList(List values) {
        return createEnumList(values);
    }

    public final int appendEnumList(List values) {
        return createEnumList(values);
    }

    /**
     * This and the next one are other names for createIntList, so their elements must be Numbers.
     */
    public final int appendIntList(List values) {
        return createIntList(values);
    }

    public final int writeList(List values) {
        return createIntList(values);
    }

    /**
     * Another name for createDoubleList.
     */
    public final int appendDoubleList(List values) {
        return createDoubleList(values);
    }

    /** A vector of models whose types vary, each written as createTypedObject writes one. */
    public final int createTypedObjectList(List models, Object typeResolver) {
        if (models == null) {
            return 0;
        }
        int[] offsets = new int[models.size()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = createTypedObject(models.get(i), typeResolver);
        }
        return createOffsetVector(offsets);
    }

    /**
     * Another name for createTypedObjectList.
     */
    public final int A0F(List models, Object typeResolver) {
        return createTypedObjectList(models, typeResolver);
    }

    /**
     * This and the next three methods are other names for createTypedObject.
     */
    public final int createUnion(Object model, Object typeResolver) {
        return createTypedObject(model, typeResolver);
    }

    public final int writeModel(Object model, Object typeResolver) {
        return createTypedObject(model, typeResolver);
    }

    public final int putModel(Object model, Object typeResolver) {
        return createTypedObject(model, typeResolver);
    }

    public final int appendModel(Object model, Object typeResolver) {
        return createTypedObject(model, typeResolver);
    }

    /**
     * startTable, start and A0J start an object; endTable, end, A06 and the no-argument finish end
     * one.
     */
    public final void startTable(int fieldCount) {
        startObject(fieldCount);
    }

    public final void start(int fieldCount) {
        startObject(fieldCount);
    }

    public final int endTable() {
        return endObject();
    }

    public final int end() {
        return endObject();
    }

    /**
     * Unlike finish(int), this ends the open object and writes no root reference, so the root
     * still needs finish(int).
     */
    public final int finish() {
        return endObject();
    }

    public final void A0J(int fieldCount) {
        startObject(fieldCount);
    }

    public final int A06() {
        return endObject();
    }

    /**
     * This and the next two methods are other names for addOffset.
     */
    public final void putOffset(int slot, int offset) {
        addOffset(slot, offset);
    }

    public final void addReference(int slot, int offset) {
        addOffset(slot, offset);
    }

    public final void A0L(int slot, int offset) {
        addOffset(slot, offset);
    }

    /**
     * This and the next two methods are other names for addBoolean.
     */
    public final void putBoolean(int slot, boolean value) {
        addBoolean(slot, value);
    }

    public final void A0O(int slot, boolean value) {
        addBoolean(slot, value);
    }

    public final void addFlag(int slot, boolean value) {
        addBoolean(slot, value);
    }

    /**
     * Overloads by arity: the private one-argument putInt writes a bare int with no slot, while
     * this one goes through addInt and its default check.
     */
    public final void putInt(int slot, int value, int defaultValue) {
        addInt(slot, value, defaultValue);
    }

    public final void A0M(int slot, int value, int defaultValue) {
        addInt(slot, value, defaultValue);
    }

    public final void addIntField(int slot, int value, int defaultValue) {
        addInt(slot, value, defaultValue);
    }

    /**
     * The same split applies here: three arguments mean a field, through addLong.
     */
    public final void putLong(int slot, long value, long defaultValue) {
        addLong(slot, value, defaultValue);
    }

    public final void A0N(int slot, long value, long defaultValue) {
        addLong(slot, value, defaultValue);
    }

    public final void addLongField(int slot, long value, long defaultValue) {
        addLong(slot, value, defaultValue);
    }

    /**
     * The same split applies here: three arguments mean a field, through addDouble.
     */
    public final void putDouble(int slot, double value, double defaultValue) {
        addDouble(slot, value, defaultValue);
    }

    /**
     * Another name for addDouble.
     */
    public final void A0K(int slot, double value, double defaultValue) {
        addDouble(slot, value, defaultValue);
    }
}
