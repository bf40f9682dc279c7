package app.livingroom;

import android.graphics.Matrix;

/**
 * Follows a photo's display matrix through a gesture: its start, each change, and its end.
 */
public interface MatrixListener {
    void onMatrixBegin(Matrix matrix);

    void onMatrixChanged(Matrix matrix);

    void onMatrixEnd(Matrix matrix);
}
