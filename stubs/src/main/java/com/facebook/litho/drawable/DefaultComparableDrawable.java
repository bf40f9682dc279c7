// Stand-in for Litho's DefaultComparableDrawable: wraps any drawable as a ComparableDrawable; it is
// equivalent to another wrapper of the same drawable.
package com.facebook.litho.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Passes drawing, bounds, state, alpha, colour filter, opacity, size and padding to the wrapped
 * drawable; two wrappers are equivalent only when they hold the very same drawable.
 */
public class DefaultComparableDrawable extends ComparableDrawable {
    private final Drawable drawable;

    public DefaultComparableDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getWrappedDrawable() {
        return drawable;
    }

    @Override
    public boolean isEquivalentTo(ComparableDrawable other) {
        return other instanceof DefaultComparableDrawable && ((DefaultComparableDrawable) other).drawable == drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return drawable.setState(state);
    }

    @Override
    public boolean isStateful() {
        return drawable.isStateful();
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
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return drawable.getPadding(padding);
    }
}
