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

    /** The colour a config string names, or the default when it names none. */
    public static int resolveColor(String color, int defaultColor) {
        return parseColor(color, defaultColor);
    }

    /**
     * The colour as the server writes it, "RRGGBBAA", from "RRGGBB" (opaque) or "AARRGGBB", each
     * with or without "#"; null when the string names no colour.
     */
    public static String normalizeColor(String color) {
        if (color == null) {
            return null;
        }
        String hex = color.startsWith("#") ? color.substring(1) : color;
        if (hex.isEmpty() || hex.length() > 8) {
            return null;
        }
        long value;
        try {
            value = Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
            return null;
        }
        long alpha = hex.length() <= 6 ? 0xFF : (value >>> 24) & 0xFF;
        return String.format(java.util.Locale.US, "%06X%02X", value & 0xFFFFFF, alpha);
    }

    /** The colour as "#AARRGGBB". */
    public static String toHexString(int color) {
        return String.format(java.util.Locale.US, "#%08X", color);
    }

    /** A size scaled by the factor, rounded to whole pixels. */
    public static int scale(int value, float factor) {
        return Math.round(value * factor);
    }
}
