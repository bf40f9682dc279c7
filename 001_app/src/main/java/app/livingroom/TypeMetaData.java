package app.livingroom;

/** A field whose value is a struct of the class. */
public final class TypeMetaData extends FieldValueMetaData {
    public final Class structClass;

    public TypeMetaData(byte type, Class structClass) {
        super(type);
        this.structClass = structClass;
    }
}
