package app.livingroom;

/**
 * A model that may be read from a flat buffer: the buffer and the position of its table there.
 */
public interface FlatBufferBacked {
    int getTypeTag();

    FlatBufferTable getBuffer();

    int getOffset();
}
