/*
 * Turns one call log record into Thrift binary encoding through a ProtocolWriter: validate rejects
 * only a missing record, and write emits each non-null field in ascending id order, then a stop
 * marker. Nested parts (callee, media, metrics, status) are written by their own write on the same
 * writer, between this struct's field header and field end.
 */
package app.livingroom;

import java.util.HashMap;

/**
 * One call of a call log: its ids and times, who was called, its media, metrics and status, and
 * extra values by name. Every field is optional and null when the message left it out; the wire
 * carries fields by number, so each is named by its number.
 */
public final class CallLogEntry {
    private static final StructDescriptor STRUCT = new StructDescriptor("CallLogEntry");
    public final String field1;
    public final String field2;
    public final String field3;
    public final Long field4;
    public final Long field5;
    public final CallLogCallee field6;
    public final String field7;
    public final CallLogMedia field10;
    public final CallLogMetrics field11;
    public final CallLogStatus field12;
    /**
     * Raw map; write casts every key and value to String, so any other type throws
     * ClassCastException partway through writing.
     */
    public final HashMap field13;

    public CallLogEntry(String field1, String field2, String field3, Long field4, Long field5, CallLogCallee field6, String field7, CallLogMedia field10, CallLogMetrics field11, CallLogStatus field12, HashMap field13) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
    }

    /** Fails for a struct that is missing: a decoded struct is always there, its fields optional. */
    public static void validate(CallLogEntry struct) throws EncodeException {
        // Checks the reference only; null fields inside a present record pass.
        if (struct == null) {
            throw new EncodeException("CallLogEntry is missing");
        }
    }

    /** Writes the struct as the Thrift binary protocol carries it, leaving out the fields that are null. */
    public final void write(ProtocolWriter protocol) {
        protocol.writeStructBegin(STRUCT);
        // Each field has its own null check, so a record of all nulls writes just the struct
        // begin, the stop marker and the struct end.
        if (this.field1 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field1", (byte) 11, (short) 1));
            protocol.writeString(this.field1);
            protocol.writeFieldEnd();
        }
        if (this.field2 != null) {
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
            protocol.writeFieldBegin(new FieldDescriptor("field4", (byte) 10, (short) 4));
            protocol.writeI64(this.field4);
            protocol.writeFieldEnd();
        }
        if (this.field5 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field5", (byte) 10, (short) 5));
            protocol.writeI64(this.field5);
            protocol.writeFieldEnd();
        }
        if (this.field6 != null) {
            // Type code 12 marks a nested struct; field6.write emits that struct's own begin,
            // fields and stop.
            protocol.writeFieldBegin(new FieldDescriptor("field6", (byte) 12, (short) 6));
            this.field6.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.field7 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field7", (byte) 11, (short) 7));
            protocol.writeString(this.field7);
            protocol.writeFieldEnd();
        }
        // Ids 8 and 9 are never written; readers match fields by id, so the jump from 7 to 10
        // needs no filler.
        if (this.field10 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field10", (byte) 12, (short) 10));
            this.field10.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.field11 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field11", (byte) 12, (short) 11));
            this.field11.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.field12 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field12", (byte) 12, (short) 12));
            this.field12.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.field13 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field13", (byte) 13, (short) 13));
            // Type 13 is a map with string keys and values (code 11). The count comes from size()
            // and must match the pairs the loop writes, e.g. two entries give count 2, then four
            // strings. An empty map writes count 0 and no pairs.
            protocol.writeMapBegin(new MapMetadata((byte) 11, (byte) 11, this.field13.size()));
            // HashMap order is unspecified, so equal maps may be written with their pairs in
            // different orders.
            for (Object key : this.field13.keySet()) {
                protocol.writeString(((String) key));
                protocol.writeString(((String) this.field13.get(key)));
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        // Without the stop marker a reader would take the next bytes as another field header.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
