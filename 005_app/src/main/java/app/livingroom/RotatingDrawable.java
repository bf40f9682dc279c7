/*
 * Wraps a drawable and rotates it about the centre of its bounds, taking the angle from the uptime
 * clock and asking for another draw after each one. Size, alpha, colour filter and opacity come
 * from the wrapped drawable, and its invalidate and schedule requests are passed up as this
 * drawable's own.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Turns the drawable it wraps about its centre, one whole turn every periodMs, for as long as it
 * is drawn: a spinner made from a still image.
 */
public class RotatingDrawable extends Drawable implements Drawable.Callback {
    private final Drawable drawable;
    private final int periodMs;

    public RotatingDrawable(Drawable drawable, int periodMs) {
        this.drawable = drawable;
        this.periodMs = periodMs;
        // As the callback, this wrapper receives the inner drawable's invalidation and scheduling
        // and forwards them to its own host.
        drawable.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Example: with periodMs 1000 and uptime 12250 ms, the remainder is 250, so the angle is
        // 360 * 250 / 1000 = 90 degrees. periodMs must be positive, since a zero makes the modulo
        // throw.
        float angle = 360f * (SystemClock.uptimeMillis() % this.periodMs) / this.periodMs;
        // Saving and restoring keep the rotation from reaching whatever the canvas draws next.
        int saveCount = canvas.save();
        canvas.rotate(angle, bounds.exactCenterX(), bounds.exactCenterY());
        this.drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
        // Each draw requests the next one, which is what keeps the turn going.
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The inner drawable gets the same bounds, so the centre used in draw is its centre too.
        this.drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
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
