/*
 * Re-fits the child whenever this drawable's bounds change, and draws the child clipped to those
 * bounds so parts pushed outside by a crop never show; alpha and colour filter pass to the child,
 * and it reports itself translucent.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A layer of an image hierarchy that fits its child into its bounds by a scale type, cropping
 * around the focus point when it has one (fractions of the child's width and height).
 */
public final class ScalingDrawable extends Drawable {
    public final Drawable child;
    public ImageScaleType scaleType;
    public PointF focusPoint;

    public ScalingDrawable(Drawable child, ImageScaleType scaleType) {
        this.child = child;
        this.scaleType = scaleType;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        int width = this.child.getIntrinsicWidth();
        int height = this.child.getIntrinsicHeight();
        // With no intrinsic size, or with FIT_XY, the child is stretched to fill the bounds.
        if (width <= 0 || height <= 0 || this.scaleType == ImageScaleType.FIT_XY) {
            this.child.setBounds(bounds);
            return;
        }
        boolean crop = this.scaleType == ImageScaleType.CENTER_CROP || this.scaleType == ImageScaleType.FOCUS_CROP;
        // Crop takes the larger ratio so the child covers the bounds, fit takes the smaller so it
        // stays inside: a 200x100 child in 100x100 bounds scales by 1.0 to 200x100, or by 0.5 to
        // 100x50.
        float scale = crop ? Math.max(bounds.width() / (float) width, bounds.height() / (float) height)
                : Math.min(bounds.width() / (float) width, bounds.height() / (float) height);
        float scaledWidth = width * scale;
        float scaledHeight = height * scale;
        float fx = this.focusPoint == null ? 0.5f : this.focusPoint.x;
        float fy = this.focusPoint == null ? 0.5f : this.focusPoint.y;
        // Centres the focus point, clamped so no gap shows: scaled width 200, bounds width 100 and
        // fx 0.5 give max(-100, 50 - 100) = -50, which is within 0, so left is bounds.left - 50.
        float left = bounds.left + Math.min(0.0f, Math.max(bounds.width() - scaledWidth, bounds.width() / 2.0f - scaledWidth * fx));
        float top = bounds.top + Math.min(0.0f, Math.max(bounds.height() - scaledHeight, bounds.height() / 2.0f - scaledHeight * fy));
        // Fit types ignore the focus point and centre the child.
        if (!crop) {
            left = bounds.left + (bounds.width() - scaledWidth) / 2.0f;
            top = bounds.top + (bounds.height() - scaledHeight) / 2.0f;
        }
        this.child.setBounds((int) left, (int) top, (int) (left + scaledWidth), (int) (top + scaledHeight));
    }

    @Override
    public final void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipRect(getBounds());
        this.child.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.child.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.child.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
