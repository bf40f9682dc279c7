/*
 * Wraps another drawable and forwards bounds, intrinsic size, alpha, colour filter and opacity to
 * it. It adds only a horizontal flip at draw time and an optional colour inversion set once in the
 * constructor.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable drawn for a dark theme: the wrapped one, mirrored when autoMirrored is set and the
 * layout runs right to left, with its colours inverted when inverted is set.
 */
public final class ThemedDrawable extends Drawable {
    /**
     * A colour matrix that maps each of red, green and blue from c to 255 − c and leaves alpha as
     * it is; for example, red 200 becomes 55.
     */
    private static final float[] INVERT = {
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f};
    private final Drawable drawable;
    private final boolean autoMirrored;

    public ThemedDrawable(Drawable drawable, boolean autoMirrored, boolean inverted) {
        this.drawable = drawable;
        this.autoMirrored = autoMirrored;
        if (inverted) {
            // Set on the wrapped drawable, so a later setColorFilter call replaces the inversion.
            drawable.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(INVERT)));
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Layout direction 1 is right to left. The flip is about the centre of the bounds, so the
        // image stays in place.
        if (this.autoMirrored && getLayoutDirection() == 1) {
            // Saving and restoring to this count keeps the flip from reaching whatever the canvas
            // draws next.
            int save = canvas.save();
            canvas.scale(-1f, 1f, getBounds().exactCenterX(), getBounds().exactCenterY());
            this.drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            this.drawable.draw(canvas);
        }
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        this.drawable.setBounds(bounds);
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return this.drawable.getOpacity();
    }
}
