package app.livingroom;

/** A field of a Thrift struct: its name, its Thrift type code and its id. */
public final class FieldDescriptor {
    public final String name;
    public final byte type;
    public final short id;

    public FieldDescriptor(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }
}
