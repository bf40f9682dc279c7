package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

/**
 * Reads a text appearance style: its text size in pixels and its typeface, so text can follow the
 * style the user's font settings scale.
 */
public final class TextAppearanceReader {
    private static final int[] TEXT_APPEARANCE = {android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.fontFamily};

    /** The style's text size in pixels; 0 when the style sets none. */
    public static int resolveTextSize(Context context, int styleRes) {
        TypedArray values = context.obtainStyledAttributes(styleRes, TEXT_APPEARANCE);
        try {
            return values.getDimensionPixelSize(0, 0);
        } finally {
            values.recycle();
        }
    }

    /** The style's font family in its text style (bold, italic); the default family when it names none. */
    public static Typeface resolveTypeface(Context context, int styleRes) {
        TypedArray values = context.obtainStyledAttributes(styleRes, TEXT_APPEARANCE);
        try {
            return Typeface.create(values.getString(2), values.getInt(1, Typeface.NORMAL));
        } finally {
            values.recycle();
        }
    }
}
