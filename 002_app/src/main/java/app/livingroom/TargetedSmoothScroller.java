package app.livingroom;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smoothly scrolls to its target position and snaps the target to the list's start, end or centre,
 * offset by a fixed number of pixels.
 */
public class TargetedSmoothScroller extends LinearSmoothScroller {
    public final int offset;
    /** One of VisibilityState2's SCROLL_ values. */
    public final Integer snapMode;

    public TargetedSmoothScroller(Context context, int offset, Integer snapMode) {
        super(context);
        this.offset = offset;
        this.snapMode = snapMode;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if (snapMode == VisibilityState2.SCROLL_BACKWARD) {
            return boxStart - viewStart + offset;
        }
        if (snapMode == VisibilityState2.SCROLL_FORWARD) {
            return boxEnd - viewEnd - offset;
        }
        if (snapMode == VisibilityState2.SCROLL_CENTER) {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2) + offset;
        }
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offset;
    }
}
