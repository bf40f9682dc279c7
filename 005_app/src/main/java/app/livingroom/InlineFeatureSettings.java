package app.livingroom;

/**
 * The settings of the inline player's TV features: whether playing on a TV is on, and whether
 * players that are not inline may cast. Read once from the config store.
 */
public final class InlineFeatureSettings {
    public final ScopeSnapshot scope;
    /** The config store the TV features' experiments are read from. */
    public final GatekeeperStore config;
    public final GatekeeperStore experimentConfig;
    public final boolean isEnabled;
    public final boolean castEnabled;
    public final boolean allowsNonInlineOrigin;

    public InlineFeatureSettings(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
        this.config = (GatekeeperStore) InjectorLookup.get(0, 41425, this.scope);
        this.experimentConfig = this.config;
        this.isEnabled = this.config.getBoolean(281852934816407L, false);
        this.castEnabled = this.config.getBoolean(281852934881944L, false);
        this.allowsNonInlineOrigin = this.config.getBoolean(281852934947481L, false);
    }

    public static InlineFeatureSettings get(InjectorLike injector) {
        return (InlineFeatureSettings) InjectorLookup.get(0, 32861, injector);
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }
}
