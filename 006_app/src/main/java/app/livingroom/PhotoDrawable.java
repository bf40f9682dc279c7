/*
 * Draws its image with the MATRIX scale type and recomputes that matrix whenever the view size,
 * the drawable or the animator's transform changes. The animator keeps the view bounds and the
 * fitted image bounds, and it calls onTransformChanged as its callback. The final matrix maps the
 * drawable's intrinsic rectangle onto the fitted bounds and then applies the animator's transform.
 * Listeners receive only the transform, not the combined matrix.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A zoomable photo: the image is fitted inside the view, then drawn through the transform its
 * animator holds. Each new transform is handed to the matrix listeners.
 */
public class PhotoDrawable extends DraweeView implements TransformController.Listener {
    public final PathAnimator animator = new PathAnimator(ValueAnimator.ofFloat(0f, 1f));
    /**
     * Copy-on-write, so onTransformChanged can iterate while listeners are added; addIfAbsent
     * keeps at most one entry per listener.
     */
    private final CopyOnWriteArrayList<MatrixListener> matrixListeners = new CopyOnWriteArrayList<>();
    /**
     * Reused on every change rather than allocated anew.
     */
    private final Matrix drawMatrix = new Matrix();

    public PhotoDrawable(Context context) {
        this(context, null);
    }

    public PhotoDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With MATRIX, the view draws through whatever setImageMatrix last supplied, which
        // onTransformChanged provides.
        setScaleType(ScaleType.MATRIX);
        // Registering as the callback routes the animator's transform changes to
        // onTransformChanged.
        this.animator.callback = this;
    }

    public void addMatrixListener(MatrixListener listener) {
        this.matrixListeners.addIfAbsent(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view bounds must be stored before updateImageBounds reads them.
        this.animator.setViewBounds(new RectF(0, 0, w, h));
        updateImageBounds();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateImageBounds();
    }

    /** Fits the image inside the view, centred, keeping its aspect ratio. */
    private void updateImageBounds() {
        Drawable drawable = getDrawable();
        RectF view = this.animator.viewBounds;
        // Fitting waits until a drawable with a positive intrinsic size and a non-empty view both
        // exist; until then, the image bounds keep their previous value.
        if (drawable == null || view.isEmpty() || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio makes the whole image fit; e.g. a 2000x1000 image in a 1000x1000 view
        // gets scale 0.5, size 1000x500, left 0 and top 250.
        float scale = Math.min(view.width() / drawable.getIntrinsicWidth(), view.height() / drawable.getIntrinsicHeight());
        float width = drawable.getIntrinsicWidth() * scale;
        float height = drawable.getIntrinsicHeight() * scale;
        float left = view.left + (view.width() - width) / 2;
        float top = view.top + (view.height() - height) / 2;
        this.animator.setImageBounds(new RectF(left, top, left + width, top + height));
        onTransformChanged(this.animator.getTransform());
    }

    @Override
    public void onTransformChanged(Matrix transform) {
        Drawable drawable = getDrawable();
        RectF image = this.animator.imageBounds;
        if (drawable != null && !image.isEmpty()) {
            // Skipped while the image bounds are empty, but the listeners below are still told.
            this.drawMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()), image, Matrix.ScaleToFit.FILL);
            this.drawMatrix.postConcat(transform);
            setImageMatrix(this.drawMatrix);
        }
        for (MatrixListener listener : this.matrixListeners) {
            listener.onMatrixChanged(transform);
        }
    }
}
