package app.livingroom;

import android.content.Context;

/**
 * The look of a rounded-rectangle background: fill, stroke and corner radius (pixels). forFill
 * starts from a plain shape, forBorder from an outline.
 */
public final class ShapeDrawable {
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
    /** Negative until set: a rounded builder then rounds its ends fully (a pill). */
    public float cornerRadius = -1.0f;

    public static ShapeDrawableBuilder forFill(Context context, boolean rounded) {
        return new ShapeDrawableBuilder(context, rounded, false);
    }

    public static ShapeDrawableBuilder forBorder(Context context, boolean rounded) {
        return new ShapeDrawableBuilder(context, rounded, true);
    }
}
