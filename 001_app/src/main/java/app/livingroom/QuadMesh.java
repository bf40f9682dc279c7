/*
 * Copies a builder's named float attributes, draw mode and optional index buffer into a fixed
 * mesh, then draws it with GLES20. Each attribute is looked up by name in the given program and
 * bound from the start of its buffer. The mesh is drawn indexed or as plain arrays, and every
 * array enabled for the draw is disabled again afterwards.
 */
package app.livingroom;

import android.opengl.GLES20;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** A mesh ready to draw: its attributes are bound to a program's attributes of the same names. */
public final class QuadMesh {
    public final ImmutableMap<String, VertexAttribute> attributes;
    public final int drawMode;
    public final IndexBuffer indexBuffer;
    public final int vertexCount;

    public QuadMesh(MeshBuilder builder) {
        this.attributes = ImmutableMap.copyOf(builder.attributes);
        this.drawMode = builder.drawMode;
        this.indexBuffer = builder.indexBuffer;
        // The vertex count is the smallest among the attributes, so glDrawArrays stays within the
        // shortest buffer; attributes of 4 and 6 vertices give 4.
        int count = Integer.MAX_VALUE;
        for (VertexAttribute attribute : this.attributes.values()) {
            count = Math.min(count, attribute.vertexCount);
        }
        // Without attributes the loop leaves MAX_VALUE, so 0 is stored instead.
        this.vertexCount = this.attributes.isEmpty() ? 0 : count;
    }

    /** Draws the mesh with the program in use; attributes the program lacks are skipped. */
    public final void draw(int programId) {
        // Locations are kept in iteration order so the closing loop disables exactly the arrays
        // enabled here; -1 marks a name the program lacks.
        int[] locations = new int[this.attributes.size()];
        int i = 0;
        for (Map.Entry<String, VertexAttribute> entry : this.attributes.entrySet()) {
            int location = GLES20.glGetAttribLocation(programId, entry.getKey());
            locations[i++] = location;
            if (location >= 0) {
                VertexAttribute attribute = entry.getValue();
                // Android's Buffer overload reads from the buffer's current position, so it is
                // rewound before each bind.
                attribute.buffer.position(0);
                GLES20.glEnableVertexAttribArray(location);
                GLES20.glVertexAttribPointer(location, attribute.size, GLES20.GL_FLOAT, false, 0, attribute.buffer);
            }
        }
        // The indexed path draws indexBuffer.count unsigned shorts and ignores vertexCount.
        if (this.indexBuffer != null) {
            this.indexBuffer.buffer.position(0);
            GLES20.glDrawElements(this.drawMode, this.indexBuffer.count, GLES20.GL_UNSIGNED_SHORT, this.indexBuffer.buffer);
        } else {
            GLES20.glDrawArrays(this.drawMode, 0, this.vertexCount);
        }
        for (int location : locations) {
            if (location >= 0) {
                GLES20.glDisableVertexAttribArray(location);
            }
        }
    }
}
