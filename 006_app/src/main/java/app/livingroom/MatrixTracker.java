package app.livingroom;

import android.graphics.Matrix;

/** Keeps the last display matrix of a photo and tells how far it is zoomed. */
public final class MatrixTracker {
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];

    public void updateMatrix(Matrix newMatrix) {
        this.matrix.set(newMatrix);
    }

    /** The zoom of the last matrix: 1.0 for the photo as fitted. */
    public float getScale() {
        this.matrix.getValues(this.values);
        float scaleX = this.values[Matrix.MSCALE_X];
        float skewY = this.values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }
}
