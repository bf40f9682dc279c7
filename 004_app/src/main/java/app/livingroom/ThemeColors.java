package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The colours a group theme gives the views it tints. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's colour; white where the theme has none. */
    public static int getColor(GSTModelShape1S0000000 theme) {
        Integer color = GroupThemeUtils.getThemeColor(theme);
        return color != null ? color : android.graphics.Color.WHITE;
    }
}
