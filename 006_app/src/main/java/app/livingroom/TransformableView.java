package app.livingroom;

import android.graphics.Matrix;

/** A view drawn through a matrix that its owner sets, such as a zoomed photo's overlay. */
public interface TransformableView {
    void setTransformMatrix(Matrix matrix);
}
