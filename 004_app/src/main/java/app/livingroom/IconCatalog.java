package app.livingroom;

import android.content.res.Resources;

import java.util.Map;
import java.util.WeakHashMap;

/** The glyph an icon-only button shows under each theme; a theme with none shows none. */
public final class IconCatalog {
    public static final IconCatalog INSTANCE = new IconCatalog();

    private final Map<Resources.Theme, ButtonIcon> icons = new WeakHashMap<>();

    public final synchronized void put(Resources.Theme theme, ButtonIcon icon) {
        this.icons.put(theme, icon);
    }

    public final synchronized ButtonIcon get(Resources.Theme theme) {
        return this.icons.get(theme);
    }
}
