package app.livingroom;

/**
 * How a call of a call log entry ended: whether it went through, with its reason and code. Every
 * field is optional and null when the message left it out; the wire carries fields by number, so
 * each is named by its number.
 */
public final class CallLogStatus {
    private static final StructDescriptor STRUCT = new StructDescriptor("CallLogStatus");
    public final Boolean field1;
    public final String field2;
    public final String field3;
    public final Integer field4;

    public CallLogStatus(Boolean field1, String field2, String field3, Integer field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    /** Fails for a struct that is missing: a decoded struct is always there, its fields optional. */
    public static void validate(CallLogStatus struct) throws EncodeException {
        if (struct == null) {
            throw new EncodeException("CallLogStatus is missing");
        }
    }

    /** Writes the struct as the Thrift binary protocol carries it, leaving out the fields that are null. */
    public final void write(ProtocolWriter protocol) {
        protocol.writeStructBegin(STRUCT);
        if (this.field1 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field1", (byte) 2, (short) 1));
            protocol.writeBool(this.field1);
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
            protocol.writeFieldBegin(new FieldDescriptor("field4", (byte) 8, (short) 4));
            protocol.writeI32(this.field4);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
