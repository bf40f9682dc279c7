/*
 * Turns the media part of a call log record into Thrift binary encoding: validate rejects only a
 * missing object, and write walks ids 1 through 12 in order, skipping nulls and ending with a stop
 * marker. Two fields are maps from 32-bit integers to strings, one is a raw byte array, and the
 * rest are scalars. All of them are written to the writer the enclosing struct passes in.
 */
package app.livingroom;

import java.util.HashMap;

/**
 * The media of a call log entry: its kinds, their descriptions by number, and an optional payload.
 * Every field is optional and null when the message left it out; the wire carries fields by
 * number, so each is named by its number.
 */
public final class CallLogMedia {
    private static final StructDescriptor STRUCT = new StructDescriptor("CallLogMedia");
    public final Integer field1;
    public final Integer field2;
    /**
     * Raw map; write casts keys to Integer and values to String, so other types throw
     * ClassCastException while writing.
     */
    public final HashMap field3;
    public final Integer field4;
    public final String field5;
    public final String field6;
    public final HashMap field7;
    public final String field8;
    public final String field9;
    public final Boolean field10;
    /**
     * The constructor keeps the caller's array, so changing it after construction changes what
     * write sends.
     */
    public final byte[] field11;
    public final String field12;

    public CallLogMedia(Integer field1, Integer field2, HashMap field3, Integer field4, String field5, String field6, HashMap field7, String field8, String field9, Boolean field10, byte[] field11, String field12) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
    }

    /** Fails for a struct that is missing: a decoded struct is always there, its fields optional. */
    public static void validate(CallLogMedia struct) throws EncodeException {
        // Checks the reference only; a present object with every field null passes and writes as
        // an empty struct.
        if (struct == null) {
            throw new EncodeException("CallLogMedia is missing");
        }
    }

    /** Writes the struct as the Thrift binary protocol carries it, leaving out the fields that are null. */
    public final void write(ProtocolWriter protocol) {
        protocol.writeStructBegin(STRUCT);
        // Type code 8 marks an i32; ids 1, 2 and 4 use it.
        if (this.field1 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field1", (byte) 8, (short) 1));
            protocol.writeI32(this.field1);
            protocol.writeFieldEnd();
        }
        if (this.field2 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field2", (byte) 8, (short) 2));
            protocol.writeI32(this.field2);
            protocol.writeFieldEnd();
        }
        if (this.field3 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field3", (byte) 13, (short) 3));
            // Header with key type 8, value type 11 and the count from size(). For example, a map
            // of 1 to "a" and 2 to "b" writes count 2, then 1, "a", 2, "b", in whatever order
            // HashMap yields. An empty map writes count 0 and no pairs.
            protocol.writeMapBegin(new MapMetadata((byte) 8, (byte) 11, this.field3.size()));
            for (Object key : this.field3.keySet()) {
                protocol.writeI32(((Integer) key));
                protocol.writeString(((String) this.field3.get(key)));
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (this.field4 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field4", (byte) 8, (short) 4));
            protocol.writeI32(this.field4);
            protocol.writeFieldEnd();
        }
        if (this.field5 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field5", (byte) 11, (short) 5));
            protocol.writeString(this.field5);
            protocol.writeFieldEnd();
        }
        if (this.field6 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field6", (byte) 11, (short) 6));
            protocol.writeString(this.field6);
            protocol.writeFieldEnd();
        }
        if (this.field7 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field7", (byte) 13, (short) 7));
            // Written exactly like field3, with the same key and value types; only the id differs.
            protocol.writeMapBegin(new MapMetadata((byte) 8, (byte) 11, this.field7.size()));
            for (Object key : this.field7.keySet()) {
                protocol.writeI32(((Integer) key));
                protocol.writeString(((String) this.field7.get(key)));
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (this.field8 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field8", (byte) 11, (short) 8));
            protocol.writeString(this.field8);
            protocol.writeFieldEnd();
        }
        if (this.field9 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field9", (byte) 11, (short) 9));
            protocol.writeString(this.field9);
            protocol.writeFieldEnd();
        }
        if (this.field10 != null) {
            // Type code 2 marks a bool; writing it only when set keeps absent and false apart for
            // a reader.
            protocol.writeFieldBegin(new FieldDescriptor("field10", (byte) 2, (short) 10));
            protocol.writeBool(this.field10);
            protocol.writeFieldEnd();
        }
        if (this.field11 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field11", (byte) 11, (short) 11));
            // The bytes go through writeBinary under type code 11, the code Thrift shares between
            // strings and binary, so they go out unchanged rather than as text.
            protocol.writeBinary(this.field11);
            protocol.writeFieldEnd();
        }
        if (this.field12 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field12", (byte) 11, (short) 12));
            protocol.writeString(this.field12);
            protocol.writeFieldEnd();
        }
        // Closes the field list after id 12; writeStructEnd then pairs with the writeStructBegin
        // at the top.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
