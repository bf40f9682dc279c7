/*
 * Lays several drawables over one shared set of bounds and acts as the callback for each of them.
 * It forwards bounds, state, alpha and color filter to every non-null child, and passes the
 * children's redraw and scheduling requests up as its own. Size and opacity are merged from the
 * children: the largest intrinsic width and height, and an opacity resolved pair by pair. Null
 * entries in the array are skipped everywhere, so a slot may stay empty. Subclasses supply draw()
 * and choose the order in which the children are painted.
 */
package app.livingroom;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable made of several drawables laid over the same bounds. It hands its bounds, alpha,
 * filter and state on to each of them and redraws when any of them asks to; the subclass decides
 * how they are drawn.
 */
public abstract class MultiDrawableBase extends Drawable implements Drawable.Callback {
    /**
     * Subclasses share this array by reference. The constructor sets this object as callback only
     * on the entries present at construction, so a drawable placed in a slot later gets no
     * callback from here.
     */
    public final Drawable[] drawables;

    public MultiDrawableBase(Drawable[] drawables) {
        this.drawables = drawables;
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setCallback(this);
            }
        }
    }

    /** The drawable at index, or null for an index out of range. */
    public final Drawable getDrawable(int index) {
        return index >= 0 && index < drawables.length ? drawables[index] : null;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setBounds(bounds);
            }
        }
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean changed = false;
        for (Drawable drawable : drawables) {
            // setState is called before the flag is read, so every child receives the new state
            // even after another child has already reported a change. The result is true if at
            // least one child changed.
            if (drawable != null && drawable.setState(state)) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean isStateful() {
        for (Drawable drawable : drawables) {
            if (drawable != null && drawable.isStateful()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        // The first non-null child's opacity is taken as it is, and each later child is merged in
        // with resolveOpacity. With no non-null child the result stays TRANSPARENT.
        int opacity = PixelFormat.TRANSPARENT;
        boolean first = true;
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                opacity = first ? drawable.getOpacity()
                        : Drawable.resolveOpacity(opacity, drawable.getOpacity());
                first = false;
            }
        }
        return opacity;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic width and the largest child width wins. For example, children
        // reporting 40 and -1 give 40, and the result stays -1 only if every child reports -1 or
        // none is present.
        int width = -1;
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                width = Math.max(width, drawable.getIntrinsicWidth());
            }
        }
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        int height = -1;
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                height = Math.max(height, drawable.getIntrinsicHeight());
            }
        }
        return height;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The children share this drawable's bounds, so an invalidation from any one of them
        // redraws the whole composite.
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
