package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Picks the typeface of a font family at a weight: 0 light, 1 regular, 2 medium, 3 bold. A null
 * weight keeps the family's own, or the fallback typeface when the family has none.
 */
public final class FontResolver {
    public static final int WEIGHT_LIGHT = 0;
    public static final int WEIGHT_REGULAR = 1;
    public static final int WEIGHT_MEDIUM = 2;
    public static final int WEIGHT_BOLD = 3;

    public FontResolver() {
    }

    public static Typeface resolve(Context context, FontFamily family, Integer weight, Typeface fallback) {
        Integer resolvedWeight = family != null && family.weight != null ? family.weight : weight;
        if (resolvedWeight == null) {
            return fallback != null ? fallback : Typeface.DEFAULT;
        }
        return resolve(context, resolvedWeight);
    }

    /** The same for a TypefaceFamily, of which only MEDIUM has a weight of its own. */
    public static Typeface resolve(Context context, TypefaceFamily family, Integer weight, Typeface fallback) {
        Integer resolvedWeight = family == TypefaceFamily.MEDIUM ? Integer.valueOf(WEIGHT_MEDIUM) : weight;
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

    /** The system's sans-serif typeface at the weight. */
    public static Typeface getDefaultTypeface(Context context, int weight) {
        return resolve(context, weight);
    }

    /** The typefaces resolved so far, by font name. */
    private static final Map<String, Typeface> FONT_CACHE = new ConcurrentHashMap<>();

    /**
     * Resolves the named fonts of an article that lists fonts of its own, keeping each in the
     * cache; a name the system has no face for is left out. The map holds what was resolved.
     */
    public static Map<String, Typeface> resolveFonts(FontResolver resolver, List fontList, Set<String> names, boolean bold, boolean allowFallback, boolean italic, Object callback) {
        Map<String, Typeface> resolved = new HashMap<>();
        if (fontList == null || fontList.isEmpty() || names == null) {
            return resolved;
        }
        int style = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
        for (String name : names) {
            if (name == null) {
                continue;
            }
            Typeface typeface = Typeface.create(name, style);
            if (typeface != null && (allowFallback || !typeface.equals(Typeface.create(Typeface.DEFAULT, style)))) {
                FONT_CACHE.put(name, typeface);
                resolved.put(name, typeface);
            }
        }
        return resolved;
    }

    public static Typeface getCachedFont(String name) {
        return name == null ? null : FONT_CACHE.get(name);
    }

    /** The typeface of each name, from the resolved map where it is there, else from the cache. */
    public static Map<String, Typeface> buildFontMap(Set<String> names, Map resolved) {
        Map<String, Typeface> fonts = new HashMap<>();
        for (String name : names) {
            Object typeface = resolved != null ? resolved.get(name) : null;
            if (typeface == null) {
                typeface = getCachedFont(name);
            }
            if (typeface != null) {
                fonts.put(name, (Typeface) typeface);
            }
        }
        return fonts;
    }
}
