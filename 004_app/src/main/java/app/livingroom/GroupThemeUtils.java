package app.livingroom;

import android.graphics.Color;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads a group theme model's colour, and makes the default theme. */
public final class GroupThemeUtils {
    private static final int THEME_COLOR_KEY = 6005;

    private GroupThemeUtils() {
    }

    /** The theme's colour, read from its hex string; null when the theme has none or it doesn't parse. */
    public static Integer getThemeColor(GSTModelShape1S0000000 theme) {
        String color = theme.getStringField(THEME_COLOR_KEY);
        if (color == null || color.isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(color.charAt(0) == '#' ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The theme of a group that has none: it carries no colour. */
    public static GSTModelShape1S0000000 getDefaultTheme() {
        return new GSTModelShape1S0000000(0, new int[0]);
    }
}
