package app.livingroom;

/**
 * ScpConfig that reads each value from the store on every call, so results follow the store's
 * current state.
 */
public final class QuickExperimentScpConfig implements ScpConfig {
    private ScopedProvider scope;

    private QuickExperimentScpConfig(InjectorContext injectorContext) {
        // The first argument matches the number of slots used with getInstance here: only slot 0.
        this.scope = new ScopedProvider(1, injectorContext);
    }

    public static final QuickExperimentScpConfig create(InjectorContext injectorContext) {
        return new QuickExperimentScpConfig(injectorContext);
    }

    public final int getMidEndYearClassThreshold() {
        // Narrowing keeps the low 32 bits, e.g. 2^32 + 5 becomes 5.
        return (int) ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.scope)).getLong(571239240305370L);
    }

    public final boolean isManualFallbackEnabled() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.scope)).getBoolean(2306132773477361193L);
    }

    public final boolean isOnboardingFlowEnabled() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.scope)).getBoolean(289764263732778L);
    }

    public final boolean isOnboardingSkipEnabled() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.scope)).getBoolean(289764263798315L);
    }

    public final boolean isPostCaptureCvValidationEnabled() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.scope)).getBoolean(289764263863852L);
    }

    public final FeatureLevel getFeatureLevel() {
        // A string other than the three level names gives null.
        return ScpFeatureLevelParser.parseFeatureLevel(((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.scope)).getString(852714217341955L));
    }
}
