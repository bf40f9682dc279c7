package app.livingroom;

import android.opengl.Matrix;

public final class MatrixUtil {
    /**
     * Flips a texture matrix vertically, for textures drawn into frame buffers: GL's rows start at
     * the bottom, a picture's at the top.
     */
    public static void adjustTextureMatrix(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 1.0f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
    }
}
