/*
 * Reads an int vector's elements from a ByteBuffer, four bytes per element, at absolute offsets.
 */
package app.livingroom;

import java.nio.ByteBuffer;

/** Reads the ints of an int vector. */
public final class IntElementReader implements VectorIterator.ElementReader {
    public static final IntElementReader INSTANCE = new IntElementReader();

    @Override
    public int size() {
        // Each element's width in bytes, which is the size of a Java int.
        return 4;
    }

    @Override
    public Object read(ByteBuffer buffer, int position, Class elementClass) {
        // The absolute getInt leaves the buffer's position unchanged and uses the buffer's own
        // byte order.
        return buffer.getInt(position);
    }
}
