/*
 * Wraps another drawable and forwards drawing, alpha, colour filter and opacity to it. The wrapped
 * drawable is placed at this drawable's top-left corner at the size given to setSize, so changing
 * either the bounds or the size re-places it. This drawable registers as the wrapped drawable's
 * callback, so redraw and scheduling requests pass up through its own callback.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawable a reaction is mounted as: it draws the drawable it holds at the size it is told,
 * from its own top-left corner, through the matrix when one is given.
 */
public class ReactionMountContent extends Drawable implements Drawable.Callback {
    private Drawable drawable;
    private Matrix matrix;
    private int width;
    private int height;

    public void setDrawable(Drawable drawable, Matrix matrix) {
        // The old drawable's callback is cleared so it stops invalidating this one.
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        this.matrix = matrix;
        if (drawable != null) {
            drawable.setCallback(this);
            placeDrawable();
        }
        invalidateSelf();
    }

    /**
     * The size starts at 0 by 0, so the held drawable has empty bounds until this is called.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        placeDrawable();
        invalidateSelf();
    }

    private void placeDrawable() {
        if (drawable != null) {
            Rect bounds = getBounds();
            // For example, bounds at (10, 20) with a size of 40 by 30 give (10, 20, 50, 50); the
            // right and bottom edges of getBounds are not used.
            drawable.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        placeDrawable();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        // Saving and restoring the canvas keeps the matrix from affecting later drawing on the
        // same canvas.
        int saved = canvas.save();
        if (matrix != null) {
            canvas.concat(matrix);
        }
        drawable.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no drawable held, it reports transparent because nothing is drawn.
        return drawable == null ? PixelFormat.TRANSPARENT : drawable.getOpacity();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Redraws the wrapped drawable asks for are passed up, so the host sees them.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
