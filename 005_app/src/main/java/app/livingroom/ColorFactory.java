package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Makes the top-to-bottom gradients pages are drawn on, from colors or from "#rrggbb" codes.
 */
public final class ColorFactory {
    public static GradientDrawable createGradient(int... colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }

    public static GradientDrawable createDefaultGradient(int topColor, int middleColor, int bottomColor) {
        return createGradient(topColor, middleColor, bottomColor);
    }

    /** The color of a code such as "#1877f2" or "1877f2"; throws IllegalArgumentException for others. */
    public static int parseColor(String colorCode) {
        return Color.parseColor(colorCode.startsWith("#") ? colorCode : "#" + colorCode);
    }
}
