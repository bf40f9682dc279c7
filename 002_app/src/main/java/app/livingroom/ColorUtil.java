package app.livingroom;

import android.content.Context;
import android.graphics.Color;

/** Colour arithmetic and lookups. */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /** The colour with its alpha set to the fraction of opaque. */
    public static int withAlpha(int color, float alpha) {
        return (color & 0x00FFFFFF) | (Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) << 24);
    }

    /** Whether light text reads better on the colour: its luminance is under one half. */
    public static boolean isDark(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }

    /** The colour a "#RRGGBB" or "#AARRGGBB" string names, or the default for null or bad input. */
    public static int parseColor(String color, int defaultColor) {
        if (color == null) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /** A size scaled by the factor, rounded to whole pixels. */
    public static int scale(int value, float factor) {
        return Math.round(value * factor);
    }
}
