/*
 * Holds one call log callee as eleven optional fields, numbered 1 to 11, and serialises it through
 * a protocol writer. Each present field is framed by a field begin, which carries its Thrift type
 * code and number, and a field end. The whole struct is closed by a stop marker and a struct end.
 */
package app.livingroom;

import java.util.HashMap;

/**
 * The person called in a call log entry: ids, names, numbers by number, settings and counts. Every
 * field is optional and null when the message left it out; the wire carries fields by number, so
 * each is named by its number.
 */
public final class CallLogCallee {
    /**
     * Passed to writeStructBegin; the same instance serves every write.
     */
    private static final StructDescriptor STRUCT = new StructDescriptor("CallLogCallee");
    public final Long field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;
    public final Long field6;
    /**
     * A raw map whose keys and values write casts to Long, because field 7 is sent as an
     * i64-to-i64 map.
     */
    public final HashMap field7;
    /**
     * A nested struct, written by its own write method inside field 8.
     */
    public final CallLogFlags field8;
    public final Integer field9;
    public final String field10;
    public final Long field11;

    public CallLogCallee(Long field1, String field2, String field3, String field4, String field5, Long field6, HashMap field7, CallLogFlags field8, Integer field9, String field10, Long field11) {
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
    }

    /** Fails for a struct that is missing: a decoded struct is always there, its fields optional. */
    public static void validate(CallLogCallee struct) throws EncodeException {
        if (struct == null) {
            throw new EncodeException("CallLogCallee is missing");
        }
    }

    /** Writes the struct as the Thrift binary protocol carries it, leaving out the fields that are null. */
    public final void write(ProtocolWriter protocol) {
        protocol.writeStructBegin(STRUCT);
        if (this.field1 != null) {
            // Type code 10 marks an i64 in the Thrift binary protocol, matching the writeI64
            // below, and each field id equals its field number.
            protocol.writeFieldBegin(new FieldDescriptor("field1", (byte) 10, (short) 1));
            protocol.writeI64(this.field1);
            protocol.writeFieldEnd();
        }
        if (this.field2 != null) {
            // Type code 11 is a Thrift string; fields 2 to 5 and field 10 all use it.
            protocol.writeFieldBegin(new FieldDescriptor("field2", (byte) 11, (short) 2));
            protocol.writeString(this.field2);
            protocol.writeFieldEnd();
        }
        if (this.field3 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field3", (byte) 11, (short) 3));
            protocol.writeString(this.field3);
            protocol.writeFieldEnd();
        }
        if (this.field4 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field4", (byte) 11, (short) 4));
            protocol.writeString(this.field4);
            protocol.writeFieldEnd();
        }
        if (this.field5 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field5", (byte) 11, (short) 5));
            protocol.writeString(this.field5);
            protocol.writeFieldEnd();
        }
        if (this.field6 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field6", (byte) 10, (short) 6));
            protocol.writeI64(this.field6);
            protocol.writeFieldEnd();
        }
        if (this.field7 != null) {
            // Type code 13 is a map. Its header gives the key and value types (both 10, i64) and
            // the entry count, taken from size() before the loop.
            protocol.writeFieldBegin(new FieldDescriptor("field7", (byte) 13, (short) 7));
            protocol.writeMapBegin(new MapMetadata((byte) 10, (byte) 10, this.field7.size()));
            // Entries go out in the map's iteration order, each key followed at once by its value.
            for (Object key : this.field7.keySet()) {
                protocol.writeI64(((Long) key));
                protocol.writeI64(((Long) this.field7.get(key)));
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (this.field8 != null) {
            // Type code 12 is a nested struct, whose fields and stop marker CallLogFlags.write
            // writes.
            protocol.writeFieldBegin(new FieldDescriptor("field8", (byte) 12, (short) 8));
            this.field8.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.field9 != null) {
            // Type code 8 is a Thrift i32, matching writeI32.
            protocol.writeFieldBegin(new FieldDescriptor("field9", (byte) 8, (short) 9));
            protocol.writeI32(this.field9);
            protocol.writeFieldEnd();
        }
        if (this.field10 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field10", (byte) 11, (short) 10));
            protocol.writeString(this.field10);
            protocol.writeFieldEnd();
        }
        if (this.field11 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field11", (byte) 10, (short) 11));
            protocol.writeI64(this.field11);
            protocol.writeFieldEnd();
        }
        // The stop marker ends the field list, so a reader knows no more fields follow, even when
        // all eleven were null.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
