package app.livingroom;

import java.nio.ByteBuffer;

/**
 * A buffer that stands for the positions from start on in the whole; position p of the whole is
 * read at p - start + offset in buffer.
 */
public final class BufferSlice {
    public final ByteBuffer buffer;
    public final int start;
    public final int offset;

    public BufferSlice(ByteBuffer buffer, int start, int offset) {
        this.buffer = buffer;
        this.start = start;
        this.offset = offset;
    }
}
