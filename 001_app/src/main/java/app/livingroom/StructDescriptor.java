package app.livingroom;

/** A Thrift struct by name. */
public final class StructDescriptor {
    public final String name;

    public StructDescriptor(String name) {
        this.name = name;
    }
}
