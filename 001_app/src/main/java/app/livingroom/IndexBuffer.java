package app.livingroom;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/** A mesh's vertex indices in a native-order buffer, ready for glDrawElements. */
public final class IndexBuffer {
    public final ShortBuffer buffer;
    public final int count;

    public IndexBuffer(short[] indices) {
        this.count = indices.length;
        this.buffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        this.buffer.put(indices).position(0);
    }
}
