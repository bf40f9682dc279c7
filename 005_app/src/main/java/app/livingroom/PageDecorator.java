package app.livingroom;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that lands its target item at a fixed snap (-1 start, 1 end, 0 nearest edge)
 * shifted by an offset in pixels. Subclasses give the scroll speed as milliseconds per pixel.
 */
public abstract class PageDecorator extends LinearSmoothScroller {
    private final Context context;
    public final int snapPreference;
    public final int offsetPx;

    public PageDecorator(Context context, int snapPreference, int offsetPx) {
        super(context);
        this.context = context;
        this.snapPreference = snapPreference;
        this.offsetPx = offsetPx;
    }

    public abstract float getScaledDpi(DisplayMetrics displayMetrics);

    /** Milliseconds the scroll over dx pixels takes at this scroller's speed. */
    public int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * getScaledDpi(context.getResources().getDisplayMetrics()));
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (this.snapPreference) {
            case -1:
                return boxStart - viewStart + offsetPx;
            case 1:
                return boxEnd - viewEnd + offsetPx;
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offsetPx;
        }
    }
}
