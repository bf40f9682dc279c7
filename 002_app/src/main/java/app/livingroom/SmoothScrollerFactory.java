package app.livingroom;

import android.content.Context;

/**
 * Makes the smooth scrollers that recycler lists use when no scroller is supplied.
 */
public final class SmoothScrollerFactory {
    private SmoothScrollerFactory() {
    }

    /** snapMode is one of VisibilityState2's SCROLL_ values. */
    public static TargetedSmoothScroller create(Context context, int offset, Integer snapMode) {
        return new TargetedSmoothScroller(context, offset, snapMode);
    }
}
