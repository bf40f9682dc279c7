/*
 * Drawable wrapper that forwards drawing, bounds, alpha, color filter and opacity to the drawable
 * it wraps. It also registers itself as that drawable's callback, so the inner drawable's
 * invalidations and scheduled frames reach whatever hosts the wrapper.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The background a media cell shows behind its image: a wrapped drawable (a TransitionDrawable
 * when it cross-fades into the picture), drawn over the cell's bounds.
 */
public final class BackgroundGradient extends Drawable implements Drawable.Callback {
    public final Drawable drawable;

    public BackgroundGradient(Drawable drawable) {
        this.drawable = drawable;
        // Without this callback, an animating inner drawable such as a cross-fade could not ask
        // the wrapper's host for redraws.
        drawable.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // This keeps the inner drawable on the wrapper's bounds each time they change.
        drawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Any change in the inner drawable redraws the whole wrapper.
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
