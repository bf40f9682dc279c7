package app.livingroom;

/**
 * The yes-or-no settings of a callee in a call log entry. Every field is optional and null when
 * the message left it out; the wire carries fields by number, so each is named by its number.
 */
public final class CallLogFlags {
    private static final StructDescriptor STRUCT = new StructDescriptor("CallLogFlags");
    public final Boolean field1;
    public final Boolean field2;
    public final Boolean field3;
    public final Boolean field4;
    public final Boolean field5;

    public CallLogFlags(Boolean field1, Boolean field2, Boolean field3, Boolean field4, Boolean field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    /** Fails for a struct that is missing: a decoded struct is always there, its fields optional. */
    public static void validate(CallLogFlags struct) throws EncodeException {
        if (struct == null) {
            throw new EncodeException("CallLogFlags is missing");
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
            protocol.writeFieldBegin(new FieldDescriptor("field2", (byte) 2, (short) 2));
            protocol.writeBool(this.field2);
            protocol.writeFieldEnd();
        }
        if (this.field3 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field3", (byte) 2, (short) 3));
            protocol.writeBool(this.field3);
            protocol.writeFieldEnd();
        }
        if (this.field4 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field4", (byte) 2, (short) 4));
            protocol.writeBool(this.field4);
            protocol.writeFieldEnd();
        }
        if (this.field5 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field5", (byte) 2, (short) 5));
            protocol.writeBool(this.field5);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
