/*
 * Reads and writes binary-protocol values over one input and one output stream, either of which
 * may be null. A call that needs a missing stream fails with NullPointerException. The struct,
 * field, list and map end methods write nothing, since this format frames data only by stop bytes
 * and counts. Each IOException from the streams is rethrown as UncheckedIOException. Each read
 * method consumes exactly the bytes its matching write method emits, in the same order.
 */
package app.livingroom;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Thrift's binary protocol over a stream: a field is its type code and id, numbers are big-endian,
 * strings and binaries are a length and their bytes, and a struct ends with a stop byte.
 */
public class ProtocolWriter {
    private static final byte STOP = 0;
    /**
     * readStructBegin returns this one shared empty-named descriptor each time, because struct
     * names never go on the wire.
     */
    private static final StructDescriptor ANONYMOUS = new StructDescriptor("");

    private final DataInputStream in;
    private final DataOutputStream out;

    public ProtocolWriter(InputStream in, OutputStream out) {
        // Wrapping only the streams that are given lets one instance act as a reader, a writer or
        // both. The one-stream constructors pass null for the other.
        this.in = in == null ? null : new DataInputStream(in);
        this.out = out == null ? null : new DataOutputStream(out);
    }

    public ProtocolWriter(OutputStream out) {
        this(null, out);
    }

    public ProtocolWriter(InputStream in) {
        this(in, null);
    }

    public void writeStructBegin(StructDescriptor struct) {
    }

    public void writeStructEnd() {
    }

    public void writeFieldBegin(FieldDescriptor field) {
        // A field header is three bytes: the type code, then the id as a big-endian short. Type 8
        // with id 1 writes 08 00 01.
        writeByte(field.type);
        writeI16(field.id);
    }

    public void writeFieldEnd() {
    }

    public void writeFieldStop() {
        writeByte(STOP);
    }

    public void writeBool(boolean value) {
        // readBool treats only 1 as true, so any other byte read back counts as false.
        writeByte(value ? (byte) 1 : (byte) 0);
    }

    public void writeByte(byte value) {
        try {
            out.writeByte(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeI16(short value) {
        try {
            out.writeShort(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeI32(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeI64(long value) {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeDouble(double value) {
        // A double travels as its raw IEEE 754 bits in eight big-endian bytes, which readDouble
        // turns back unchanged.
        writeI64(Double.doubleToLongBits(value));
    }

    public void writeString(String value) {
        // Strings go as UTF-8, so the length prefix counts bytes, not chars: "é" writes length 2.
        writeBinary(value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBinary(byte[] value) {
        // The four-byte length comes first, then the bytes with no terminator.
        writeI32(value.length);
        try {
            out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A map header: the key and value type codes, then the entry count. */
    public void writeMapBegin(MapMetadata map) {
        writeByte(map.keyType);
        writeByte(map.valueType);
        writeI32(map.size);
    }

    public void writeMapEnd() {
    }

    public void writeListBegin(ListHeader list) {
        writeByte(list.elementType);
        writeI32(list.size);
    }

    public void writeListEnd() {
    }

    public ListHeader readListBegin() {
        byte elementType = readByte();
        // The element type byte is read before the four-byte count, the order writeListBegin
        // writes them in.
        return new ListHeader(elementType, readI32());
    }

    public void readListEnd() {
    }

    public MapMetadata readMapBegin() {
        byte keyType = readByte();
        byte valueType = readByte();
        // Key type, value type, then count, mirroring writeMapBegin; swapping these reads would
        // garble every map.
        return new MapMetadata(keyType, valueType, readI32());
    }

    public void readMapEnd() {
    }

    public StructDescriptor readStructBegin() {
        return ANONYMOUS;
    }

    public void readStructEnd() {
    }

    /** The next field's type and id; a field of type STOP (0) ends the struct. */
    public FieldDescriptor readFieldBegin() {
        byte type = readByte();
        // A stop byte has no id after it, so the id is read only for other types and a stop
        // reports id 0. The name stays empty because the wire carries none.
        return new FieldDescriptor("", type, type == STOP ? 0 : readI16());
    }

    public void readFieldEnd() {
    }

    public boolean readBool() {
        return readByte() == 1;
    }

    public byte readByte() {
        // At the end of the stream DataInputStream throws EOFException, which surfaces here as
        // UncheckedIOException like any other read failure.
        try {
            return in.readByte();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public short readI16() {
        try {
            return in.readShort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int readI32() {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long readI64() {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double readDouble() {
        return Double.longBitsToDouble(readI64());
    }

    public String readString() {
        return new String(readBinary(), StandardCharsets.UTF_8);
    }

    public byte[] readBinary() {
        // The array is sized from the length prefix, and a negative prefix fails with
        // NegativeArraySizeException. readFully waits until the array is full and fails with
        // EOFException if the stream ends first.
        byte[] value = new byte[readI32()];
        try {
            in.readFully(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return value;
    }
}
