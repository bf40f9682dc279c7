/*
 * One shared instance serves the vector iterator, which reads each string from its four-byte
 * reference.
 */
package app.livingroom;

import java.nio.ByteBuffer;

/** Reads the strings of a vector of string references. */
public final class StringElementReader implements VectorIterator.ElementReader {
    public static final StringElementReader INSTANCE = new StringElementReader();

    @Override
    public int size() {
        // The width of one element in bytes: each string reference takes four.
        return 4;
    }

    @Override
    public Object read(ByteBuffer buffer, int position, Class elementClass) {
        // The element class is not needed to read a string.
        return FlatBufferReader.readString(buffer, position);
    }
}
