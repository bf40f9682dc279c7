package app.livingroom;

/** The Thrift type code of a field's value. */
public class FieldValueMetaData {
    public final byte type;

    public FieldValueMetaData(byte type) {
        this.type = type;
    }
}
