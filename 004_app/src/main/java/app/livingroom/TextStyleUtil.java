package app.livingroom;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TextStyleUtil {
    private static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    private static final Typeface BOLD_TYPEFACE = Typeface.DEFAULT_BOLD;
    public static final float SCALED_DENSITY = Resources.getSystem().getDisplayMetrics().scaledDensity;
    public static final Map CACHE = new ConcurrentHashMap<>();
    private static volatile Typeface thinTypeface;
    private static volatile Typeface lightTypeface;
    private static volatile Typeface mediumTypeface;
    private static volatile Typeface blackTypeface;

    /**
     * Fits a text view's text into maxLines lines: its size shrinks from the larger of the two
     * pixel sizes down to the smaller, in steps of stepPx.
     */
    public static void applyStyle(TextView textView, int sizePx, int otherSizePx, int stepPx, int maxLines) {
        int maxSize = Math.max(sizePx, otherSizePx);
        int minSize = Math.min(sizePx, otherSizePx);
        textView.setMaxLines(maxLines);
        if (Build.VERSION.SDK_INT >= 26 && minSize > 0) {
            textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, Math.max(stepPx, 1), TypedValue.COMPLEX_UNIT_PX);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
        }
    }

    public static Typeface getTypefaceForWeight(int i) {
        switch (i) {
            case 100:
            case 200:
                if (thinTypeface == null) {
                    thinTypeface = Build.VERSION.SDK_INT >= 17 ? Typeface.create("sans-serif-thin", 0) : DEFAULT_TYPEFACE;
                }
                return thinTypeface;
            case 300:
                if (lightTypeface == null) {
                    lightTypeface = Build.VERSION.SDK_INT >= 17 ? Typeface.create("sans-serif-light", 0) : DEFAULT_TYPEFACE;
                }
                return lightTypeface;
            case 400:
                return DEFAULT_TYPEFACE;
            case 500:
                if (mediumTypeface == null) {
                    mediumTypeface = Build.VERSION.SDK_INT >= 21 ? Typeface.create("sans-serif-medium", 0) : BOLD_TYPEFACE;
                }
                return mediumTypeface;
            case 600:
            case 700:
                return BOLD_TYPEFACE;
            case 800:
            case 900:
                if (blackTypeface == null) {
                    blackTypeface = Build.VERSION.SDK_INT >= 21 ? Typeface.create("sans-serif-black", 0) : BOLD_TYPEFACE;
                }
                return blackTypeface;
            default:
                throw new IllegalArgumentException(String.format("Unexpected font weight: %d", new Object[]{Integer.valueOf(i)}));
        }
    }

    public static Layout.Alignment parseAlignment(String str) {
        char c = '\u0000';
        try {
            c = str.charAt(0);
        } catch (Exception e) {
            // null or empty input falls back to the default alignment
        }
        switch (c) {
            case 'C':
                return Layout.Alignment.ALIGN_CENTER;
            case 'E':
            case 'R':
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    public static VerticalAlignment parseVerticalAlignment(String str) {
        char c = '\u0000';
        try {
            c = str.charAt(0);
        } catch (Exception e) {
            // null or empty input falls back to the default alignment
        }
        switch (c) {
            case 'B':
                return VerticalAlignment.BOTTOM;
            case 'C':
                return VerticalAlignment.CENTER;
            default:
                return VerticalAlignment.TOP;
        }
    }
}
