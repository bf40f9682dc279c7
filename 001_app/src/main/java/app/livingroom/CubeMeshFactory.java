package app.livingroom;

import android.opengl.GLES20;

/**
 * Builds the unit cube a cube-map photo is drawn on: 8 corners, 12 triangles; each corner's
 * position is also the direction the cube map is sampled in.
 */
public final class CubeMeshFactory {
    public QuadMesh createMesh() {
        float[] positions = {
            -1, -1, -1, 1, -1, -1, -1, 1, -1, 1, 1, -1,
            -1, -1, 1, 1, -1, 1, -1, 1, 1, 1, 1, 1,
        };
        short[] indices = {
            0, 1, 2, 2, 1, 3,
            4, 6, 5, 5, 6, 7,
            0, 2, 4, 4, 2, 6,
            1, 5, 3, 3, 5, 7,
            0, 4, 1, 1, 4, 5,
            2, 3, 6, 6, 3, 7,
        };
        MeshBuilder builder = new MeshBuilder(8);
        builder.drawMode = GLES20.GL_TRIANGLES;
        builder.addAttribute("aPosition", new VertexAttribute(positions, 3));
        builder.indexBuffer = new IndexBuffer(indices);
        return new QuadMesh(builder);
    }
}
