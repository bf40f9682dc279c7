/*
 * One view tracked by StickyHeaderManager, with its callback, offset spec and anchoring flags. top
 * and bottom hold the range recomputed on each scroll event, and the view counts as attached while
 * totalScrollY lies between bottom and top.
 */
package app.livingroom;

import android.view.View;

public final class StickyRequest {
    public final View view;
    public final StickyCallback callback;
    public final StickyOffset offsetSpec;
    public final float ratio;
    public final boolean anchorTop;
    public final boolean centered;
    public int top;
    public int bottom;

    public StickyRequest(View view, StickyCallback callback, StickyOffset offsetSpec, float ratio, boolean anchorTop, boolean centered) {
        this.view = view;
        this.callback = callback;
        this.offsetSpec = offsetSpec;
        this.ratio = ratio;
        this.anchorTop = anchorTop;
        this.centered = centered;
    }

    /**
     * Only checks that both view and callback are non-null; the manager skips or drops any request
     * that fails this check.
     */
    public final boolean isAttached() {
        return (this.view != null && this.callback != null);
    }

    /**
     * Two requests are equal when they hold the same callback instance, whatever their views, so
     * the manager's list lookups match requests by callback.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof StickyRequest)
        {
            StickyRequest request = (StickyRequest) other;
            return (this.callback == request.callback);
        }
        return super.equals(other);
    }
}
