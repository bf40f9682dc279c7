/*
 * A single shared instance reads each 8-byte element as a double at an absolute index, so the
 * buffer's position does not move.
 */
package app.livingroom;

import java.nio.ByteBuffer;

/** Reads the doubles of a double vector. */
public final class DoubleElementReader implements VectorIterator.ElementReader {
    public static final DoubleElementReader INSTANCE = new DoubleElementReader();

    @Override
    public int size() {
        return 8;
    }

    @Override
    public Object read(ByteBuffer buffer, int position, Class elementClass) {
        return buffer.getDouble(position);
    }
}
