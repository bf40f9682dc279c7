/*
 * Static helper that sets the end-side margin on layout params; it cannot be instantiated.
 */
package app.livingroom;

import android.view.ViewGroup;

/** Margins set by layout direction. */
public final class MarginUtil {
    private MarginUtil() {
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMarginEnd(margin);
    }
}
