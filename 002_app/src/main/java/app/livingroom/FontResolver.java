package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Picks the typeface of a font family at a weight: 0 light, 1 regular, 2 medium, 3 bold. A null
 * weight keeps the family's own, or the fallback typeface when the family has none.
 */
public final class FontResolver {
    public static final int WEIGHT_LIGHT = 0;
    public static final int WEIGHT_REGULAR = 1;
    public static final int WEIGHT_MEDIUM = 2;
    public static final int WEIGHT_BOLD = 3;

    private FontResolver() {
    }

    public static Typeface resolve(Context context, FontFamily family, Integer weight, Typeface fallback) {
        Integer resolvedWeight = family != null && family.weight != null ? family.weight : weight;
        if (resolvedWeight == null) {
            return fallback != null ? fallback : Typeface.DEFAULT;
        }
        return resolve(context, resolvedWeight);
    }

    /** The same for the families of ImageSize2, of which only MEDIUM has a weight of its own. */
    public static Typeface resolve(Context context, ImageSize2 family, Integer weight, Typeface fallback) {
        Integer resolvedWeight = family == ImageSize2.MEDIUM ? Integer.valueOf(WEIGHT_MEDIUM) : weight;
        if (resolvedWeight == null) {
            return fallback != null ? fallback : Typeface.DEFAULT;
        }
        return resolve(context, resolvedWeight);
    }

    public static Typeface resolve(Context context, int weight) {
        switch (weight) {
            case WEIGHT_LIGHT:
                return Typeface.create("sans-serif-light", Typeface.NORMAL);
            case WEIGHT_MEDIUM:
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            case WEIGHT_BOLD:
                return Typeface.create("sans-serif", Typeface.BOLD);
            default:
                return Typeface.create("sans-serif", Typeface.NORMAL);
        }
    }

    /** Sets the resolved typeface on the view, with the view's own context. */
    public static void applyFont(TextView textView, FontFamily family, Integer weight, Typeface fallback) {
        textView.setTypeface(resolve(textView.getContext(), family, weight, fallback));
    }

    public static Typeface getTypeface(Context context, FontFamily family, Integer weight, Typeface fallback) {
        return resolve(context, family, weight, fallback);
    }

    public static Typeface getTypeface(Context context, int weight) {
        return resolve(context, weight);
    }
}
