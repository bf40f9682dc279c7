package app.livingroom;

import android.graphics.Point;

/**
 * Frame sizes and frame counts for turning an image sequence into a clip.
 */
public final class FrameMath {
    private FrameMath() {
    }

    /**
     * The size of a frame of width x height shown with the given rotation, scaled down so that its
     * longer edge is at most maxEdge. Edges are kept even, as video encoders want them.
     */
    public static Point computeFittedSize(int width, int height, int maxEdge, int rotation) {
        return computeScaledSize(width, height, maxEdge, rotation);
    }

    public static Point computeScaledSize(int width, int height, int maxEdge, int rotation) {
        int w = width;
        int h = height;
        if (rotation % 180 != 0) {
            w = height;
            h = width;
        }
        int longer = Math.max(w, h);
        if (maxEdge > 0 && longer > maxEdge) {
            float scale = maxEdge / (float) longer;
            w = Math.round(w * scale);
            h = Math.round(h * scale);
        }
        return new Point(Math.max(2, w & ~1), Math.max(2, h & ~1));
    }

    /**
     * How many frames the clip takes: enough to fill durationMs at one frame per frameDelayMs, and
     * never fewer than one pass from the start frame to the last image.
     */
    public static int computeFrameBudget(int startIndex, int durationMs, int frameDelayMs, int frameCount) {
        int onePass = Math.max(0, frameCount - Math.max(0, startIndex));
        if (frameDelayMs <= 0) {
            return onePass;
        }
        return Math.max(onePass, durationMs / frameDelayMs);
    }

    public static FrameOrder createFrameOrder(int startIndex, int frameCount) {
        return new FrameOrder(startIndex, frameCount);
    }
}
