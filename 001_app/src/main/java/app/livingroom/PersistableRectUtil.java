/*
 * Static helpers only, behind a private constructor; conversions to PersistableRect fill a
 * PersistableRectBuilder, and an integer Rect is widened to RectF first.
 */
package app.livingroom;

import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;

/**
 * Converts between PersistableRect and the framework's rectangles, and measures its sides.
 */
public final class PersistableRectUtil {
    private PersistableRectUtil() {
    }

    public static float getWidth(PersistableRect rect) {
        // Negative when the edges are inverted, e.g. left 10 and right 4 give -6, which
        // isEmptyRect counts as empty.
        return rect.right - rect.left;
    }

    public static float getHeight(PersistableRect rect) {
        return rect.bottom - rect.top;
    }

    // Edges are rounded to the nearest pixel.
    public static Rect toRect(PersistableRect rect) {
        // Math.round on a float rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
        return new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    public static RectF toRectF(PersistableRect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** True when the rectangle encloses no area. */
    public static boolean isEmptyRect(PersistableRect rect) {
        // A zero-width rectangle such as left 5, right 5 counts as empty too.
        return rect.left >= rect.right || rect.top >= rect.bottom;
    }

    public static PersistableRect toPersistableRect(RectF rect) {
        PersistableRectBuilder builder = new PersistableRectBuilder();
        builder.left = rect.left;
        builder.top = rect.top;
        builder.right = rect.right;
        builder.bottom = rect.bottom;
        return builder.build();
    }

    public static PersistableRect toPersistableRect(Rect rect) {
        // RectF(Rect) copies the int edges as floats, so 3 becomes 3.0.
        return toPersistableRect(new RectF(rect));
    }
}
