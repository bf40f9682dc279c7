package app.livingroom;

/** The header of a Thrift map: the type codes of its keys and values, and its entry count. */
public final class MapMetadata {
    public final byte keyType;
    public final byte valueType;
    public final int size;

    public MapMetadata(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
