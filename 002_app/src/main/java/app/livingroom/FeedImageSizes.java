/*
 * Converts density-independent sizes into pixel sizes for feed images, taking the system display's
 * densityDpi with 160 dpi as one-to-one, and picks a GraphQL scale ratio from that same density.
 * Each method reads the density afresh through getScreenDensity; nothing is cached.
 */
package app.livingroom;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.facebook.graphql.querybuilder.common.ScaleInputPixelRatio;

public final class FeedImageSizes {
    public static final ScaleInputPixelRatio DEFAULT_PIXEL_RATIO = ScaleInputPixelRatio.NUMBER_1;

    /**
     * 40dp in pixels, with integer division truncating, e.g. 420 dpi gives 16800 / 160 = 105.
     */
    public static int getSmallImageSize() {
        return (getScreenDensity() * 40) / 160;
    }

    /** The size of the largest feed images, the full width of a phone's screen: 360dp in pixels. */
    public static int getHugeFeedImageSize() {
        return (getScreenDensity() * 360) / 160;
    }

    /**
     * 94dp in pixels, e.g. 480 dpi gives 45120 / 160 = 282; the group and news feed queries also
     * triple it for cover widths.
     */
    public static int getFeedImageSize() {
        return (getScreenDensity() * 94) / 160;
    }

    public static ScaleInputPixelRatio getPixelRatio() {
        int density = getScreenDensity();
        // Each branch needs the density strictly above its bound, so 420 dpi gives NUMBER_3 and
        // exactly 320 dpi gives NUMBER_2.
        if (density > 480) {
            return ScaleInputPixelRatio.NUMBER_4;
        }
        if (density > 320) {
            return ScaleInputPixelRatio.NUMBER_3;
        }
        if (density > 240) {
            return ScaleInputPixelRatio.NUMBER_2;
        }
        return density > 160 ? ScaleInputPixelRatio.NUMBER_1_5 : ScaleInputPixelRatio.NUMBER_1;
    }

    public static int getScreenDensity() {
        DisplayMetrics metrics;
        // With no system resources or metrics the density is 0, so every size above becomes 0 and
        // the ratio falls to NUMBER_1.
        if (Resources.getSystem() == null || (metrics = Resources.getSystem().getDisplayMetrics()) == null) {
            return 0;
        }
        return metrics.densityDpi;
    }
}
