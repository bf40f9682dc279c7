/*
 * Smooth scroller for HScrollLayoutManager. Each time it is used, it reads speed and landing inset
 * from the manager, and it aligns the target to the start.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class PageSmoothScroller extends LinearSmoothScroller {
    public final HScrollLayoutManager layoutManager;

    public PageSmoothScroller(HScrollLayoutManager hScrollLayoutManager, Context context) {
        super(context);
        this.layoutManager = hScrollLayoutManager;
    }

    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Gives milliseconds per pixel: 50 ms per inch at 400 dpi gives 0.125.
        return this.layoutManager.millisecondsPerInch / ((float) displayMetrics.densityDpi);
    }

    public final int getVerticalSnapPreference() {
        return -1;
    }

    /**
     * -1 aligns the target's start edge with the list's start.
     */
    public final int getHorizontalSnapPreference() {
        return -1;
    }

    public final PointF computeScrollVectorForPosition(int i) {
        return this.layoutManager.computeScrollVectorForPosition(i);
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        // Adding scrollOffset makes the item stop that many pixels in from the start, matching
        // HScrollLayoutManager.scrollToPosition.
        return super.calculateDxToMakeVisible(view, i) + this.layoutManager.scrollOffset;
    }
}
