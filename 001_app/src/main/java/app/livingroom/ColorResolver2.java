/*
 * Maps a ColorToken to an ARGB int using only the token's enum name, checked against substrings
 * and two patterns in a fixed order where the first match wins. The instance methods forward to
 * the static resolve with the stored context. Equality and hashing follow that context's identity.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves the theme's named colors. A token's name says what it colors: text and glyphs are dark
 * and their secondary kinds gray, backgrounds and surfaces light, accents, links and active states
 * blue, errors red, borders and dividers light gray; named grays, blacks with alpha and whites are
 * what they say.
 */
public final class ColorResolver2 {
    private static final int TEXT_PRIMARY = 0xFF050505;
    private static final int TEXT_SECONDARY = 0xFF65676B;
    private static final int SURFACE = 0xFFFFFFFF;
    private static final int SURFACE_SECONDARY = 0xFFF0F2F5;
    private static final int ACCENT = 0xFF1877F2;
    private static final int ERROR = 0xFFE41E3F;
    private static final int BORDER = 0xFFCED0D4;
    /**
     * The digits after ALPHA are read as a percent of opacity.
     */
    private static final Pattern ALPHA = Pattern.compile("ALPHA(\\d+)");
    /**
     * The digits after GRAY_ are read as a percent of darkness.
     */
    private static final Pattern GRAY = Pattern.compile("GRAY_(\\d+)");

    private final Context context;

    /** The context the colours are resolved in. */
    public final Context getContext() {
        return this.context;
    }

    private ColorResolver2(Context context) {
        this.context = context;
    }

    public static ColorResolver2 forContext(Context context) {
        return new ColorResolver2(context);
    }

    public static ColorResolver2 get(Context context) {
        return forContext(context);
    }

    /** The color of token, as an ARGB int. */
    public static int resolve(Context context, ColorToken token) {
        String name = token.name();
        Matcher alpha = ALPHA.matcher(name);
        // This runs before the plain BLACK check. A name with both BLACK and ALPHA40 gives alpha
        // round(255*40/100f) = 102 over black.
        if (name.contains("BLACK") && alpha.find()) {
            return Color.argb(Math.round(255 * Integer.parseInt(alpha.group(1)) / 100f), 0, 0, 0);
        }
        Matcher gray = GRAY.matcher(name);
        if (gray.find()) {
            // GRAY_20: min(100,20) = 20, and 255*80/100f = 204, so the result is rgb(204,204,204).
            // Levels above 100 are clamped to black.
            int level = Math.round(255 * (100 - Math.min(100, Integer.parseInt(gray.group(1)))) / 100f);
            return Color.rgb(level, level, level);
        }
        // This comes before the plain BLACK check, so a name with both WHITE and BLACK but no
        // ALPHA resolves to white.
        if (name.contains("WHITE") || name.contains("INVERSE")) {
            return Color.WHITE;
        }
        if (name.contains("BLACK")) {
            return Color.BLACK;
        }
        if (name.contains("SHADOW") || name.contains("OVERLAY")) {
            return Color.argb(102, 0, 0, 0);
        }
        // ERROR comes before BORDER, so a name holding both resolves to red.
        if (name.contains("ERROR") || name.contains("RED") || name.contains("RECORDING")) {
            return ERROR;
        }
        if (name.contains("BORDER") || name.contains("DIVIDER") || name.contains("STROKE")) {
            return BORDER;
        }
        // Because && binds tighter than ||, ACTIVE counts only when INACTIVE is absent. INACTIVE
        // falls through to secondary text. Any accent-named background is caught here, before the
        // background check below.
        if (name.contains("ACCENT") || name.contains("BLUE") || name.contains("LINK") || name.contains("BRAND") || name.contains("ACTIVE") && !name.contains("INACTIVE") || name.contains("HIGHLIGHT") || name.contains("INDICATOR") || name.contains("PRIMARY_BUTTON_BACKGROUND")) {
            return ACCENT;
        }
        if (name.contains("BACKGROUND") || name.contains("SURFACE") || name.contains("WASH") || name.contains("PANEL") || name.contains("CARD")) {
            // Secondary, wash, comment and search backgrounds are light gray. Other backgrounds
            // are white.
            return name.contains("SECONDARY") || name.contains("WASH") || name.contains("COMMENT") || name.contains("SEARCH") ? SURFACE_SECONDARY : SURFACE;
        }
        if (name.contains("SECONDARY") || name.contains("TERTIARY") || name.contains("MUTED") || name.contains("DISABLED") || name.contains("INACTIVE") || name.contains("HINT") || name.contains("MEDIUM") || name.contains("DEEMPHASIZED")) {
            return TEXT_SECONDARY;
        }
        // Any name that matches nothing above resolves to dark text.
        return TEXT_PRIMARY;
    }

    public static int getColor(Context context, ColorToken token) {
        return resolve(context, token);
    }

    public static int resolveColor(Context context, ColorToken token) {
        return resolve(context, token);
    }

    public static int A00(Context context, ColorToken token) {
        return resolve(context, token);
    }

    public int resolveToken(ColorToken token) {
        return resolve(this.context, token);
    }

    public int resolveColor(ColorToken token) {
        return resolve(this.context, token);
    }

    public int getColor(ColorToken token) {
        return resolve(this.context, token);
    }

    public int resolve(ColorToken token) {
        return resolve(this.context, token);
    }

    /** Resolvers for one context give the same colors. */
    @Override
    public boolean equals(Object obj) {
        // Contexts are compared by reference, so resolvers on two distinct contexts are never
        // equal.
        return obj instanceof ColorResolver2 && ((ColorResolver2) obj).context == this.context;
    }

    @Override
    public int hashCode() {
        // Identity hashing agrees with the reference comparison in equals.
        return System.identityHashCode(this.context);
    }
}
