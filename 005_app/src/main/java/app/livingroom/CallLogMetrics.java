package app.livingroom;

/**
 * The counts and timings of a call log entry. Every field is optional and null when the message
 * left it out; the wire carries fields by number, so each is named by its number.
 */
public final class CallLogMetrics {
    private static final StructDescriptor STRUCT = new StructDescriptor("CallLogMetrics");
    public final Integer field1;
    public final Integer field2;
    public final Integer field3;
    public final String field4;
    public final String field5;
    public final Integer field6;
    public final Integer field7;
    public final Integer field8;

    public CallLogMetrics(Integer field1, Integer field2, Integer field3, String field4, String field5, Integer field6, Integer field7, Integer field8) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }

    /** Fails for a struct that is missing: a decoded struct is always there, its fields optional. */
    public static void validate(CallLogMetrics struct) throws EncodeException {
        if (struct == null) {
            throw new EncodeException("CallLogMetrics is missing");
        }
    }

    /** Writes the struct as the Thrift binary protocol carries it, leaving out the fields that are null. */
    public final void write(ProtocolWriter protocol) {
        protocol.writeStructBegin(STRUCT);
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
            protocol.writeFieldBegin(new FieldDescriptor("field3", (byte) 8, (short) 3));
            protocol.writeI32(this.field3);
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
            protocol.writeFieldBegin(new FieldDescriptor("field6", (byte) 8, (short) 6));
            protocol.writeI32(this.field6);
            protocol.writeFieldEnd();
        }
        if (this.field7 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field7", (byte) 8, (short) 7));
            protocol.writeI32(this.field7);
            protocol.writeFieldEnd();
        }
        if (this.field8 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field8", (byte) 8, (short) 8));
            protocol.writeI32(this.field8);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
