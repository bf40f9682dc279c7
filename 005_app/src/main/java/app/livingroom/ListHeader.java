package app.livingroom;

/**
 * The head of a list in the Thrift binary protocol: the type of its elements and how many follow.
 */
public final class ListHeader {
    public final byte elementType;
    public final int size;

    public ListHeader(byte elementType, int size) {
        this.elementType = elementType;
        this.size = size;
    }
}
