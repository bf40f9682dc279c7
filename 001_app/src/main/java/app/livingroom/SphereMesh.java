/*
 * Builds an indexed triangle mesh for a unit sphere or a patch of one. A grid of rows+1 by
 * columns+1 vertices is placed by polar and azimuth angles, passed through a 4x4 matrix, joined
 * into two triangles per grid cell and given texture coordinates from its grid position.
 * createMesh covers the whole sphere with an identity transform, mirroring y and reversing the
 * winding when upright is false.
 */
package app.livingroom;

import android.opengl.GLES20;
import com.google.common.base.Preconditions;
import android.opengl.Matrix;

/**
 * Builds sphere geometry.
 */
public final class SphereMesh {

    /**
     * polarStart and polarRange are fractions of pi, azimuthStart and azimuthRange fractions of 2
     * pi; rows and columns must be positive because they divide the grid fractions, and (rows+1) ×
     * (columns+1) must fit in a short index.
     */
    public static QuadMesh buildMesh(boolean upright, float[] transform, float polarStart, float polarRange, float azimuthStart, float azimuthRange, int rows, int columns) {
        int rowLength = columns + 1;
        int vertexCount = (rows + 1) * rowLength;
        int positionCount = vertexCount * 3;
        MeshBuilder builder = new MeshBuilder(positionCount);
        builder.drawMode = GLES20.GL_TRIANGLES;
        float[] positions = new float[positionCount];
        float[] direction = new float[4];
        float[] transformed = new float[4];
        int offset = 0;

        for (int row = 0; row <= rows; ++row) {
            // Example with rows 4 over the full range: row 2 gives polar 0.5 pi, the equator,
            // where sinPolar is 1 and cosPolar 0.
            double polar = ((float) row / rows * polarRange + polarStart) * 3.1415927F;
            float sinPolar = (float) Math.sin(polar);
            float cosPolar = (float) Math.cos(polar);
            for (int column = 0; column <= columns; ++column) {
                double azimuth = ((float) column / columns * azimuthRange + azimuthStart) * 6.2831855F;
                float sinAzimuth = (float) Math.sin(azimuth);
                float cosAzimuth = (float) Math.cos(azimuth);
                // The y component is cos polar, so row 0 lies at y = 1; w = 0 makes the product
                // use only the matrix's upper 3x3 and ignore any translation.
                direction[0] = -sinAzimuth * sinPolar;
                direction[1] = cosPolar;
                direction[2] = cosAzimuth * sinPolar;
                direction[3] = 0.0F;
                Matrix.multiplyMV(transformed, 0, transform, 0, direction, 0);
                float x = transformed[0];
                float y = transformed[1];
                float z = transformed[2];
                positions[offset++] = x * 1.0F;
                positions[offset++] = y * 1.0F;
                positions[offset++] = z * 1.0F;
            }
        }

        builder.addAttribute("aPosition", new VertexAttribute(positions, 3));
        short[] indices = new short[rows * columns * 6];
        int index = 0;

        for (int row = 0; row < rows; ++row) {
            for (int column = 0; column < columns; ++column) {
                // Example with columns 3: rowLength is 4, so cell (1, 2) has topLeft 6, topRight
                // 7, bottomLeft 10 and bottomRight 11.
                short topLeft = (short) (rowLength * row + column);
                short bottomLeft = (short) (topLeft + columns + 1);
                short topRight = (short) (topLeft + 1);
                short bottomRight = (short) (bottomLeft + 1);
                // Winding order depends on whether the y axis is flipped.
                indices[index++] = topLeft;
                // When upright is false, the second and third index of each triangle swap,
                // reversing the winding to match the y mirror that createMesh applies.
                indices[index++] = upright ? topRight : bottomLeft;
                indices[index++] = upright ? bottomLeft : topRight;
                indices[index++] = bottomLeft;
                indices[index++] = upright ? topRight : bottomRight;
                indices[index++] = upright ? bottomRight : topRight;
            }
        }

        IndexBuffer indexBuffer = new IndexBuffer(indices);
        Preconditions.checkNotNull(indexBuffer);
        builder.indexBuffer = indexBuffer;
        // Two texture coordinates per vertex, so the shift doubles vertexCount.
        float[] texCoords = new float[vertexCount << 1];
        int texOffset = 0;

        for (int row = 0; row <= rows; ++row) {
            for (int column = 0; column <= columns; ++column) {
                // u runs 0 to 1 across columns and v 0 to 1 down rows, matching the vertex order
                // above.
                texCoords[texOffset++] = (float) column / columns;
                texCoords[texOffset++] = (float) row / rows;
            }
        }

        builder.addAttribute("aTextureCoord", new VertexAttribute(texCoords, 2));
        return new QuadMesh(builder);
    }

    public static QuadMesh createMesh(boolean upright, int rows, int columns) {
        float[] transform = new float[16];
        Matrix.setIdentityM(transform, 0);
        if (!upright) {
            // Entry 5 of a column-major 4x4 is the y scale, so -1 mirrors the sphere vertically.
            transform[5] = -1.0F;
        }

        return buildMesh(upright, transform, 0.0F, 1.0F, 0.0F, 1.0F, rows, columns);
    }
}
