package app.livingroom;

import android.graphics.Matrix;

/**
 * How a decoded frame is warped when drawn: the matrix and the size it is drawn at.
 */
public final class TransformInfo {
    public final Matrix matrix;
    public final int width;
    public final int height;

    public TransformInfo(Matrix matrix, int width, int height) {
        this.matrix = matrix;
        this.width = width;
        this.height = height;
    }
}
