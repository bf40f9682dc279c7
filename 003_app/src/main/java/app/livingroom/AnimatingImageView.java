package app.livingroom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The image view a photo viewer animates when it opens, closes or is swiped away: it draws its
 * drawable into the bounds of an image transform.
 */
public final class AnimatingImageView extends ImageView {
    public final ZoomAndPanAnimator zoomAnimator;
    private float imageScaleY = 1.0f;

    public AnimatingImageView(Context context) {
        super(context);
        this.zoomAnimator = new ZoomAndPanAnimator(this);
        setScaleType(ScaleType.MATRIX);
    }

    public final void setDrawableAndDrawingRule(Drawable drawable, ImageTransform transform) {
        setImageDrawable(drawable);
        Matrix matrix = new Matrix();
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        float scaleX = transform.getScaleX(width);
        this.imageScaleY = transform.getScaleY(height);
        matrix.setScale(scaleX, this.imageScaleY);
        matrix.postTranslate(transform.bounds.left, transform.bounds.top);
        setImageMatrix(matrix);
    }

    /** The vertical scale the drawable is drawn at. */
    public final float getImageScaleY() {
        return this.imageScaleY;
    }
}
