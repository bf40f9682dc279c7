package app.livingroom;

import java.util.Locale;

/**
 * Names darkroom highlights for analytics. A highlight's type is 0 animation, 1 AR effect,
 * 2 composed photo, 3 HDR composed photo, 4 vacation collage; an AR highlight's name also
 * carries its effect.
 */
public final class HighlightAnalytics {
    private static final String[] TYPE_NAMES = {
        "animation", "ar_effect", "comp_photo", "hdr_photo", "vacation_collage",
    };

    private HighlightAnalytics() {
    }

    /** The analytics name of highlight type. */
    public static String getType(int highlightType) {
        return highlightType >= 0 && highlightType < TYPE_NAMES.length
                ? TYPE_NAMES[highlightType]
                : "unknown_" + highlightType;
    }

    /** The analytics name of highlight type made with effect, which only AR highlights have. */
    public static String getType(int highlightType, Funfect effect) {
        String type = getType(highlightType);
        return effect == null ? type : type + "_" + effect.name().toLowerCase(Locale.US);
    }

    public static String getHighlightType(int highlightType, Funfect effect) {
        return getType(highlightType, effect);
    }

    /** The key highlights of one type and effect are counted under. */
    public static String formatKey(int highlightType, Funfect effect) {
        return getType(highlightType, effect);
    }
}
