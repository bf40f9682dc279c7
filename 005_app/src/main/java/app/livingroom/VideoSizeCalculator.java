/*
 * Computes on-screen video sizes. The four pixel bounds are computed once, when the class loads,
 * from the system resources, so later density changes do not affect them.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

public final class VideoSizeCalculator {
    private static final double maxWidthPx = DensityUtil.dpToPx(Resources.getSystem(), 292.0f);
    private static final double minWidthPx = DensityUtil.dpToPx(Resources.getSystem(), 200.0f);
    private static final double minHeightPx = DensityUtil.dpToPx(Resources.getSystem(), 32.0f);
    private static final double maxHeightPx = DensityUtil.dpToPx(Resources.getSystem(), 48.0f);

    // Fits a video of the given aspect ratio into the available screen width, within the min/max bounds
    public static Point computeVideoSize(int i, int i2, Rect rect) {
        // Dividing in double means a zero height does not throw. The ratio becomes infinity, which
        // yields a zero height, or NaN when width is also zero, which yields Point(0, 0).
        double d = (double) i / i2;
        double size = Resources.getSystem().getDisplayMetrics().widthPixels - (rect.left + rect.right);
        double d2 = size * 0.4d;
        double d3 = 0.8d * size;
        if (d3 > maxWidthPx) {
            d3 = maxWidthPx;
        }
        double d4 = minWidthPx;
        if (d3 < d4) {
            d3 = d4;
        }
        double d5 = maxHeightPx;
        double d6 = minHeightPx;
        double d7 = d3 / d6;
        // Example: width 1080, no insets, bounds 292, 200, 32 and 48 pixels, and a 16:9 ratio. d3
        // is clamped from 864 to 292, d2 is 432, and d2/d5 is 9. Since 1.78 < 9, this branch
        // applies: height 48, width 85.3, giving Point(85, 48).
        if (d < d2 / d5) {
            d6 = d5;
            d3 = d6 * d;
        } else if (d > d7) {
            d6 = d3 / d;
        } else {
            d6 = (((1.5d * d3) - d2) * d6) / (d3 + (((d6 * d) / 2.0d) - d2));
            d3 = d6 * d;
        }
        return new Point((int) d3, (int) d6);
    }

    /** The media's size in pixels, as its model gives it. */
    public final VideoSize computeSize(GraphQLMedia media) {
        return new VideoSize(media.getWidth(), media.getHeight());
    }
}
