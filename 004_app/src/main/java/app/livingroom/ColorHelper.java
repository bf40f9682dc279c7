package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Works out the title bar colours of a group theme, falling back to the surface colours. */
public final class ColorHelper {
    public ColorHelper(InjectorContext injector) {
    }

    public final int computeBackground(Context context, GSTModelShape1S0000000 theme) {
        Integer color = GroupThemeUtils.getThemeColor(theme);
        return color != null ? color : ColorResolver2.resolveColor(context, ColorToken.SURFACE_BACKGROUND_FIX_ME);
    }

    public final int computeAccent(Context context, GSTModelShape1S0000000 theme) {
        Integer color = GroupThemeUtils.getThemeColor(theme);
        return color != null ? color : ColorResolver2.resolveColor(context, ColorToken.ACCENT);
    }
}
