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

    /**
     * The rect, in the unit square, turned clockwise about its centre by the quarter turns given:
     * one turn takes (left, top, right, bottom) to (1 - bottom, left, 1 - top, right).
     */
    public static RectF rotateRect(RectF rect, int quarterTurns) {
        RectF turned = new RectF(rect);
        int turns = ((quarterTurns % 4) + 4) % 4;
        for (int i = 0; i < turns; i++) {
            turned.set(1.0f - turned.bottom, turned.left, 1.0f - turned.top, turned.right);
        }
        return turned;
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
