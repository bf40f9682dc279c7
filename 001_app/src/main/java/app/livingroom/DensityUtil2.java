package app.livingroom;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels on this device's screen.
 */
public final class DensityUtil2 {
    public static float floatDpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return Math.round(floatDpToPx(dp));
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    /** sp (scaled by the user's font size) in pixels on the device's screen. */
    public static int spToPx(float sp) {
        return Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, sp,
                android.content.res.Resources.getSystem().getDisplayMetrics()));
    }
}
