package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The drawables of the privacy icons a story header shows, by the icon's URI (binding 17438).
 * BUNDLED_ICONS holds the icons shipped with the app by URI; it holds none, so every icon
 * resolves through getIconResId.
 */
public final class IconResourceMap {
    public static final ImmutableMap<String, Integer> BUNDLED_ICONS = ImmutableMap.of();

    public IconResourceMap() {
    }

    /** The audience icon for any privacy icon URI; 0 (no icon) without one. */
    public final int getIconResId(String iconUri) {
        return StringUtil.isNullOrEmpty(iconUri) ? 0 : PrivacyIcons.AUDIENCE_ICON;
    }
}
