package X;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.litho.drawable.ComparableDrawable;

/**
 * A comparable drawable that draws through the drawable it wraps (A00): bounds, state, level,
 * alpha, tint and invalidations all pass through to it.
 */
public abstract class H1b extends ComparableDrawable implements Drawable.Callback {
    public final Drawable A00;

    public H1b(Drawable drawable) {
        this.A00 = drawable;
        drawable.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        this.A00.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.A00.setBounds(bounds);
    }

    @Override
    public boolean isStateful() {
        return this.A00.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return this.A00.setState(state);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return this.A00.setLevel(level);
    }

    @Override
    public void setAlpha(int alpha) {
        this.A00.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.A00.setColorFilter(colorFilter);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.A00.setTintList(tint);
    }

    @Override
    public int getOpacity() {
        return this.A00.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.A00.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.A00.getIntrinsicHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return this.A00.getPadding(padding);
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
