package app.livingroom;

import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * A transform controller that moves to a new zoom over time: the image point (relative to the
 * image bounds, 0..1) is brought under the view point at the given scale.
 */
public abstract class TransformAnimator extends TransformController {
    /** Keeps the scaled image from leaving the view's edges when set in limitFlags. */
    public static final int LIMIT_TRANSLATION = 1;

    /**
     * Moves to scale about imagePoint, placed at viewPoint, over durationMs (at once for 0); then
     * runs onFinished, if any.
     */
    public final void animateTo(float scale, PointF imagePoint, PointF viewPoint, int limitFlags, long durationMs, Runnable onFinished) {
        Matrix target = new Matrix();
        float imageX = this.imageBounds.left + imagePoint.x * this.imageBounds.width();
        float imageY = this.imageBounds.top + imagePoint.y * this.imageBounds.height();
        target.setScale(scale, scale, imageX, imageY);
        target.postTranslate(viewPoint.x - imageX, viewPoint.y - imageY);
        if ((limitFlags & LIMIT_TRANSLATION) != 0) {
            limitTranslation(target);
        }
        if (durationMs <= 0) {
            cancelAnimation();
            setTransform(target);
            if (onFinished != null) {
                onFinished.run();
            }
        } else {
            animateTransform(target, durationMs, onFinished);
        }
    }

    private void limitTranslation(Matrix target) {
        android.graphics.RectF mapped = new android.graphics.RectF(this.imageBounds);
        target.mapRect(mapped);
        float dx = limit(mapped.left, mapped.right, this.viewBounds.left, this.viewBounds.right);
        float dy = limit(mapped.top, mapped.bottom, this.viewBounds.top, this.viewBounds.bottom);
        target.postTranslate(dx, dy);
    }

    /** The shift that keeps [start, end] covering [viewStart, viewEnd], or centres it when smaller. */
    private static float limit(float start, float end, float viewStart, float viewEnd) {
        if (end - start < viewEnd - viewStart) {
            return (viewStart + viewEnd) / 2 - (start + end) / 2;
        }
        if (start > viewStart) {
            return viewStart - start;
        }
        return end < viewEnd ? viewEnd - end : 0;
    }

    protected abstract void animateTransform(Matrix target, long durationMs, Runnable onFinished);

    protected abstract void cancelAnimation();
}
