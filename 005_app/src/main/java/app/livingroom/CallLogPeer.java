package app.livingroom;

/**
 * One side of a call in a thread: the two ids it is known by. Every field is optional and null
 * when the message left it out; the wire carries fields by number, so each is named by its number.
 */
public final class CallLogPeer {
    private static final StructDescriptor STRUCT = new StructDescriptor("CallLogPeer");
    public final Long field1;
    public final Long field2;

    public CallLogPeer(Long field1, Long field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    /** Fails for a struct that is missing: a decoded struct is always there, its fields optional. */
    public static void validate(CallLogPeer struct) throws EncodeException {
        if (struct == null) {
            throw new EncodeException("CallLogPeer is missing");
        }
    }

    /** Writes the struct as the Thrift binary protocol carries it, leaving out the fields that are null. */
    public final void write(ProtocolWriter protocol) {
        protocol.writeStructBegin(STRUCT);
        if (this.field1 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field1", (byte) 10, (short) 1));
            protocol.writeI64(this.field1);
            protocol.writeFieldEnd();
        }
        if (this.field2 != null) {
            protocol.writeFieldBegin(new FieldDescriptor("field2", (byte) 10, (short) 2));
            protocol.writeI64(this.field2);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
