/*
 * Turns the thread a call log belongs to into Thrift binary encoding: validate rejects only a
 * missing object, and write emits each non-null field in ascending id order before a stop marker.
 * The peer is a nested struct written by its own write on the same ProtocolWriter. The
 * participants are a list of strings preceded by a list header. CallLogPropertiesThrift writes one
 * of these as its field 1, so these bytes sit inside that struct's output.
 */
package app.livingroom;

import java.util.ArrayList;

/**
 * The thread a call log belongs to: the peer, its ids and times, flags, and the participants.
 * Every field is optional and null when the message left it out; the wire carries fields by
 * number, so each is named by its number.
 */
public final class CallLogThreadInfo {
    private static final StructDescriptor STRUCT = new StructDescriptor("CallLogThreadInfo");
    /**
     * Nested struct; write hands it the same writer, so its fields appear between this field's
     * header and field end.
     */
    public final CallLogPeer field1;
    public final String field2;
    public final Long field3;
    public final Long field4;
    public final Long field5;
    public final Boolean field6;
    public final String field7;
    /**
     * Raw list; write casts each element to String, so any other element type throws
     * ClassCastException while writing.
     */
    public final ArrayList field8;
    public final Integer field9;
    public final Boolean field10;
    public final String field12;
    public final String field13;

    public CallLogThreadInfo(CallLogPeer field1, String field2, Long field3, Long field4, Long field5, Boolean field6, String field7, ArrayList field8, Integer field9, Boolean field10, String field12, String field13) {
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
        this.field12 = field12;
        this.field13 = field13;
    }

    /** Fails for a struct that is missing: a decoded struct is always there, its fields optional. */
    public static void validate(CallLogThreadInfo struct) throws EncodeException {
        // Only the reference is checked; the fields are not, since write skips the null ones.
        if (struct == null) {
            throw new EncodeException("CallLogThreadInfo is missing");
        }
    }

    /** Writes the struct as the Thrift binary protocol carries it, leaving out the fields that are null. */
    public final void write(ProtocolWriter protocol) {
        protocol.writeStructBegin(STRUCT);
        if (this.field1 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field1", (byte) 12, (short) 1));
            this.field1.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.field2 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field2", (byte) 11, (short) 2));
            protocol.writeString(this.field2);
            protocol.writeFieldEnd();
        }
        // Fields 3, 4 and 5 all carry type code 10, the i64, and any subset of them can be
        // present, since each has its own null check.
        if (this.field3 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field3", (byte) 10, (short) 3));
            protocol.writeI64(this.field3);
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
            protocol.writeFieldBegin(new FieldDescriptor("field6", (byte) 2, (short) 6));
            protocol.writeBool(this.field6);
            protocol.writeFieldEnd();
        }
        if (this.field7 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field7", (byte) 11, (short) 7));
            protocol.writeString(this.field7);
            protocol.writeFieldEnd();
        }
        if (this.field8 != null) {
            // Type 15 is a list; the header carries element type 11 and the count from size(). A
            // list of three strings writes count 3, then the three strings in list order. An empty
            // list writes count 0 and no elements.
            protocol.writeFieldBegin(new FieldDescriptor("field8", (byte) 15, (short) 8));
            protocol.writeListBegin(new ListHeader((byte) 11, this.field8.size()));
            for (Object element : this.field8) {
                protocol.writeString(((String) element));
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (this.field9 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field9", (byte) 8, (short) 9));
            protocol.writeI32(this.field9);
            protocol.writeFieldEnd();
        }
        if (this.field10 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field10", (byte) 2, (short) 10));
            protocol.writeBool(this.field10);
            protocol.writeFieldEnd();
        }
        // Id 11 is never written, so the ids jump from 10 to 12; readers match fields by id, so
        // the gap needs nothing in its place.
        if (this.field12 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field12", (byte) 11, (short) 12));
            protocol.writeString(this.field12);
            protocol.writeFieldEnd();
        }
        if (this.field13 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field13", (byte) 11, (short) 13));
            protocol.writeString(this.field13);
            protocol.writeFieldEnd();
        }
        // The stop marker closes the field list; a reader of the enclosing struct relies on it to
        // know where this nested struct's fields end.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
