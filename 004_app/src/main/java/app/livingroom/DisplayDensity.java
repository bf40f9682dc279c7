package app.livingroom;

import android.content.Context;

/** The screen density bucket of a context's display, by the names Android's resource folders use. */
public final class DisplayDensity {
    public static String getDensityBucket(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= 120) {
            return "ldpi";
        }
        if (dpi <= 160) {
            return "mdpi";
        }
        if (dpi <= 240) {
            return "hdpi";
        }
        if (dpi <= 320) {
            return "xhdpi";
        }
        if (dpi <= 480) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
