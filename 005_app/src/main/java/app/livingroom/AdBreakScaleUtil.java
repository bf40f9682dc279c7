package app.livingroom;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The scale an ad break shrinks to in locked landscape, so that it covers the given share of the
 * screen's width.
 */
public final class AdBreakScaleUtil {

    private AdBreakScaleUtil() {
    }

    /** Scaled from the screen's full width, the ad covers ratio of it; a non-positive ratio leaves it whole. */
    public static float computeScale(Context context, double ratio) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (ratio <= 0 || metrics.widthPixels <= 0) {
            return 1.0f;
        }
        return (float) Math.min(1.0d, ratio * metrics.widthPixels / Math.max(metrics.widthPixels, metrics.heightPixels));
    }
}
