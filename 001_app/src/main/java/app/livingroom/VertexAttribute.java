package app.livingroom;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** One per-vertex float attribute of a mesh: size floats for each vertex, in native order for GL. */
public final class VertexAttribute {
    public final FloatBuffer buffer;
    public final int size;
    public final int vertexCount;

    public VertexAttribute(float[] values, int size) {
        this.size = size;
        this.vertexCount = values.length / size;
        this.buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.buffer.put(values).position(0);
    }
}
