package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels, on a context's screen or the device's.
 */
public final class DensityUtil {
    /** The width left for content in a screen this wide: less the 12dp margin on either side. */
    public static int getAvailableWidth(Context context, int screenWidth) {
        return screenWidth - 2 * dpToPx(context, 12.0f);
    }

    /** sp in pixels on the context's display, with the user's font scale. */
    public static int spToPx(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The density of resources' screen: pixels per density-independent pixel. */
    public static float getDensity(Resources resources) {
        return resources.getDisplayMetrics().density;
    }

    /** dp in pixels on resources' display, unrounded. */
    public static float convert(Resources resources, float dp) {
        return dp * resources.getDisplayMetrics().density;
    }

    public static int dpToPx(Resources resources, float dp) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int resolve(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** px on context's screen in density-independent pixels, rounded. */
    public static int pxToDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int toPixels(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** dp in pixels on context's screen, rounded up. */
    public static int dpToPxCeil(Context context, float dp) {
        return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The dimension resource resId in pixels. */
    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    public static int dpToPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** The dimension resource resId in whole pixels. */
    public static int dimenToPx(Resources resources, int resId) {
        return resources.getDimensionPixelSize(resId);
    }
}
