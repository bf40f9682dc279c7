package app.livingroom;

import android.content.res.Resources;

/**
 * The reaction education's settings from the mobile config (binding 10298): the tooltip's design
 * variant, colours and text, and whether the education is forced. The getters without a known id
 * read placeholder ids of their own, so they answer their defaults.
 */
public final class ReactionEducationConfig {
    private static final long DESIGN_VARIANT = 852211707216825L;
    private static final long FORCE_EDUCATION = 289261750000001L;
    private static final long HIGHLIGHT_BUTTON = 289261750000002L;
    private static final long BACKGROUND_COLOR = 570736720000001L;
    private static final long TEXT_COLOR = 570736720000002L;
    private static final long TOOLTIP_TEXT = 852211700000001L;
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFF1877F2;
    private static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF;

    public final ScopeSnapshot scope;
    public final Resources resources;

    public ReactionEducationConfig(InjectorLike injectorLike) {
        this.scope = new ScopeSnapshot(1, injectorLike);
        this.resources = ContextProvider.get(injectorLike).getResources();
    }

    private GatekeeperStore config() {
        return (GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope);
    }

    public final String getDesignVariant() {
        return config().getString(DESIGN_VARIANT);
    }

    public final boolean isEducationForced() {
        return config().getBoolean(FORCE_EDUCATION);
    }

    /** Whether the like button is highlighted while the tooltip shows. */
    public final boolean getHighlightConfig() {
        return config().getBoolean(HIGHLIGHT_BUTTON);
    }

    public final int getBackgroundColor() {
        return config().getInt(BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR);
    }

    public final int getTextColor() {
        return config().getInt(TEXT_COLOR, DEFAULT_TEXT_COLOR);
    }

    /** The tooltip's text: the config's, else the string resId names. */
    public final String getTooltipText(int resId, Resources resources) {
        return config().getStringWithDefault(TOOLTIP_TEXT, resId, resources);
    }
}
