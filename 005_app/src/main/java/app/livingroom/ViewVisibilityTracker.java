/*
 * Classifies how much of a view is on screen as HIDDEN, NOT_VISIBLE, PARTIALLY_VISIBLE or VISIBLE.
 * A view is HIDDEN unless it is attached, sits inside a list or scrolling parent and has a visible
 * global rect. It is NOT_VISIBLE when under 90% of its width shows; otherwise the shown share of
 * its height, optionally trimmed by the top bar and screen bottom, is compared with
 * visibleThreshold. The rect field is scratch space overwritten on each call.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewVisibilityTracker {
    public final ScreenMetricsHolder screenMetricsHolder;
    public final TopBarOffsetProvider topBarOffsetProvider;
    public int initialScreenHeight;
    public PlayerOrigin playerOrigin;
    public final Rect rect = new Rect(0, 0, 0, 0);
    /**
     * VISIBLE above this share of height, NOT_VISIBLE below it minus 0.05, PARTIALLY_VISIBLE in
     * between.
     */
    public double visibleThreshold = 0.5d;

    public boolean hasControllingParent(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            // ExcludedRecyclerView parents do not count, but the walk continues past them.
            if (((parent instanceof RecyclerView) && !(parent instanceof ExcludedRecyclerView)) || (parent instanceof AdapterView) || (parent instanceof MeasureSpecLithoView) || (parent instanceof NestedScrollView)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isDetachedOrHidden(View view) {
        Rect rect = this.rect;
        if (view.getParent() == null || view.getWindowToken() == null || !hasControllingParent(view) || !view.getGlobalVisibleRect(rect)) {
            return true;
        }
        return false;
    }

    public static final ViewVisibilityTracker create(InjectorContext injectorContext) {
        return new ViewVisibilityTracker(TopBarOffsetProvider.getInstance(injectorContext), ScreenMetricsHolder.getInstance(injectorContext));
    }

    public final Integer computeVisibility(View view, boolean z) {
        if (isDetachedOrHidden(view)) {
            return VisibilityState2.HIDDEN;
        }
        view.getGlobalVisibleRect(this.rect);
        int width = this.rect.width();
        view.getHitRect(this.rect);
        // E.g. 900 px shown of a 1080 px hit rect is about 0.83, below 0.9, so NOT_VISIBLE.
        if (((float) width) / ((float) this.rect.width()) < 0.9f) {
            return VisibilityState2.NOT_VISIBLE;
        }
        view.getGlobalVisibleRect(this.rect);
        int height = this.rect.height();
        if (z) {
            // Exclude the parts hidden under the top bar and below the screen
            int i = this.topBarOffsetProvider.getTopOffset() - this.rect.top;
            if (i <= 0) {
                i = 0;
            }
            int bottomOverflow = this.rect.bottom - ((ScreenMetrics3) this.screenMetricsHolder.metrics).getScreenHeight();
            if (bottomOverflow <= 0) {
                bottomOverflow = 0;
            }
            height = (this.rect.height() - i) - bottomOverflow;
        }
        PlayerOrigin playerOrigin = this.playerOrigin;
        // For resizable players whose screen height changed since construction, the height is
        // recomputed against the initial screen height, replacing any top-bar trim above.
        if (playerOrigin != null && playerOrigin == PlayerOrigin.RESIZABLE && this.initialScreenHeight != ((ScreenMetrics3) this.screenMetricsHolder.metrics).getScreenHeight()) {
            int i2 = this.rect.bottom - this.initialScreenHeight;
            height = this.rect.height() - (i2 <= 0 ? 0 : i2);
        }
        view.getHitRect(this.rect);
        // E.g. 400 of 600 px gives 0.67, VISIBLE at threshold 0.5; 280 gives 0.47,
        // PARTIALLY_VISIBLE; 240 gives 0.4, NOT_VISIBLE.
        float height2 = ((float) height) / ((float) this.rect.height());
        if (((double) height2) > this.visibleThreshold) {
            return VisibilityState2.VISIBLE;
        }
        // A small band below the threshold keeps the state from flickering
        if (((double) height2) < this.visibleThreshold - 0.05000000074505806d) {
            return VisibilityState2.NOT_VISIBLE;
        }
        return VisibilityState2.PARTIALLY_VISIBLE;
    }

    public ViewVisibilityTracker(TopBarOffsetProvider topBarOffsetProvider, ScreenMetricsHolder screenMetricsHolder) {
        this.topBarOffsetProvider = topBarOffsetProvider;
        this.screenMetricsHolder = screenMetricsHolder;
        // The screen height captured here is the baseline for the resizable-player check.
        this.initialScreenHeight = ((ScreenMetrics3) screenMetricsHolder.metrics).getScreenHeight();
    }
}
