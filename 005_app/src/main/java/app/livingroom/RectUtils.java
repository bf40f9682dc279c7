package app.livingroom;

import android.graphics.Rect;
import android.graphics.RectF;

/** Builds rectangles from positions and sizes, and from the spacings of a padding. */
public final class RectUtils {
    private RectUtils() {
    }

    /** The rectangle at left and top of the given size; an empty size gives null. */
    public static RectF createRect(int left, int top, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        return new RectF(left, top, left + width, top + height);
    }

    /** The padding's four sides in pixels; an unset side is 0. */
    public static Rect toRect(Padding padding, StringResolver dimens) {
        return new Rect(toPixels(padding.left, dimens), toPixels(padding.top, dimens),
                toPixels(padding.right, dimens), toPixels(padding.bottom, dimens));
    }

    private static int toPixels(Spacing spacing, StringResolver dimens) {
        if (spacing == null || spacing == Spacing.UNSET || spacing == Spacing.NONE) {
            return 0;
        }
        return dimens.resolveDimension(spacing.value);
    }
}
