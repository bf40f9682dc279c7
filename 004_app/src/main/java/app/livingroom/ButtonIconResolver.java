package app.livingroom;

import android.content.res.Resources;

import com.facebook.litho.ComponentContext;

/** Finds the glyph an icon-only button shows in a context's theme. */
public final class ButtonIconResolver {
    private ButtonIconResolver() {
    }

    /** The catalog's glyph for the theme, or null when it has none. */
    public static ButtonIcon resolve(IconCatalog catalog, ComponentContext c, Resources.Theme theme) {
        return catalog.get(theme != null ? theme : c.androidContext.getTheme());
    }
}
