package app.livingroom;

import android.content.Context;
import android.util.TypedValue;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The colours a group theme gives the views it tints. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour the context's theme gives attr; the colour resource fallbackRes where the theme gives none. */
    public static int resolveColor(Context context, int attr, int fallbackRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return context.getResources().getColor(value.resourceId);
            }
        }
        return context.getResources().getColor(fallbackRes);
    }

    /** The theme's colour; white where the theme has none. */
    public static int getColor(GSTModelShape1S0000000 theme) {
        Integer color = GroupThemeUtils.getThemeColor(theme);
        return color != null ? color : android.graphics.Color.WHITE;
    }
}
