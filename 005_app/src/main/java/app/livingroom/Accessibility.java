package app.livingroom;

import android.view.View;

/** How accessibility services hear of a view. */
public final class Accessibility {
    private Accessibility() {
    }

    /**
     * Makes changes of the view announced: politely (1) or at once (2), as the
     * View.ACCESSIBILITY_LIVE_REGION_* modes go.
     */
    public static void announce(View view, int liveRegion) {
        view.setAccessibilityLiveRegion(liveRegion);
    }
}
