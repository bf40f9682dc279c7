package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The call log a message carries, as the messaging server sends it: its thread, entries and extra
 * values by name. Every field is optional and null when the message left it out; the wire carries
 * fields by number, so each is named by its number.
 */
public final class CallLogPropertiesThrift {
    private static final StructDescriptor STRUCT = new StructDescriptor("CallLogPropertiesThrift");
    public final CallLogThreadInfo field1;
    public final String field2;
    public final Long field4;
    public final ArrayList field5;
    public final Integer field6;
    public final HashMap field7;

    public CallLogPropertiesThrift(CallLogThreadInfo field1, String field2, Long field4, ArrayList field5, Integer field6, HashMap field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }

    /** Fails for a struct that is missing: a decoded struct is always there, its fields optional. */
    public static void validate(CallLogPropertiesThrift struct) throws EncodeException {
        if (struct == null) {
            throw new EncodeException("CallLogPropertiesThrift is missing");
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
        if (this.field4 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field4", (byte) 10, (short) 4));
            protocol.writeI64(this.field4);
            protocol.writeFieldEnd();
        }
        if (this.field5 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field5", (byte) 15, (short) 5));
            protocol.writeListBegin(new ListHeader((byte) 12, this.field5.size()));
            for (Object element : this.field5) {
                ((CallLogEntry) element).write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (this.field6 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field6", (byte) 8, (short) 6));
            protocol.writeI32(this.field6);
            protocol.writeFieldEnd();
        }
        if (this.field7 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field7", (byte) 13, (short) 7));
            protocol.writeMapBegin(new MapMetadata((byte) 11, (byte) 11, this.field7.size()));
            for (Object key : this.field7.keySet()) {
                protocol.writeString(((String) key));
                protocol.writeString(((String) this.field7.get(key)));
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
