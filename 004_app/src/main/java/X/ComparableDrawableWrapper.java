/*
 * Forwards drawing, bounds, state, level, alpha, color filter, tint and size and padding queries
 * to the one drawable it wraps. It also makes itself that drawable's callback, so the wrapped
 * drawable's invalidate and schedule requests come back out as the wrapper's own. The class is
 * abstract, so a subclass supplies whatever else its base requires.
 */
package X;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.litho.drawable.ComparableDrawable;

/**
 * A comparable drawable that draws through the drawable it wraps: bounds, state, level,
 * alpha, tint and invalidations all pass through to it.
 */
public abstract class ComparableDrawableWrapper extends ComparableDrawable implements Drawable.Callback {
    public final Drawable wrappedDrawable;

    public ComparableDrawableWrapper(Drawable drawable) {
        this.wrappedDrawable = drawable;
        // Setting the callback replaces any callback the drawable had before; without it, the
        // wrapped drawable's invalidations would not reach the view hosting the wrapper.
        drawable.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The base Drawable stores the new bounds before calling this hook, so the wrapped
        // drawable fills exactly the wrapper's bounds.
        this.wrappedDrawable.setBounds(bounds);
    }

    @Override
    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Returning the wrapped drawable's answer tells the framework whether the state change
        // needs a redraw.
        return this.wrappedDrawable.setState(state);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return this.wrappedDrawable.setLevel(level);
    }

    @Override
    public void setAlpha(int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.wrappedDrawable.setTintList(tint);
    }

    @Override
    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return this.wrappedDrawable.getPadding(padding);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The request is re-raised against the wrapper rather than passing who on, because the
        // host knows only the wrapper; scheduling below works the same way.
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
