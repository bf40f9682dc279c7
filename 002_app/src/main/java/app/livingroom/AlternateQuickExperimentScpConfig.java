/*
 * Supplies each ScpConfig setting by reading it from a GatekeeperStore, which ServiceLocator
 * returns for service key 41424 through the ScopedProvider built in the constructor. Each getter
 * does its own lookup and read, keyed by a fixed long id, and this class keeps no copy of the
 * values. getFeatureLevel passes the stored string to ScpFeatureLevelParser, so an unrecognized
 * string gives null.
 */
package app.livingroom;

public final class AlternateQuickExperimentScpConfig implements ScpConfig {
    private ScopedProvider scope;

    private AlternateQuickExperimentScpConfig(InjectorContext injectorContext) {
        this.scope = new ScopedProvider(1, injectorContext);
    }

    public static final AlternateQuickExperimentScpConfig create(InjectorContext injectorContext) {
        return new AlternateQuickExperimentScpConfig(injectorContext);
    }

    public final int getMidEndYearClassThreshold() {
        // The (int) cast keeps only the low 32 bits of the long, so a stored value outside the int
        // range comes back changed.
        return (int) ((GatekeeperStore) ServiceLocator.getInstance(0, 41424, this.scope)).getLong(18582386459608975L);
    }

    public final boolean isManualFallbackEnabled() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41424, this.scope)).getBoolean(2324143920696662380L);
    }

    public final boolean isOnboardingFlowEnabled() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41424, this.scope)).getBoolean(18300911483033965L);
    }

    public final boolean isOnboardingSkipEnabled() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41424, this.scope)).getBoolean(18300911483099502L);
    }

    public final boolean isPostCaptureCvValidationEnabled() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41424, this.scope)).getBoolean(18300911483165039L);
    }

    public final FeatureLevel getFeatureLevel() {
        return ScpFeatureLevelParser.parseFeatureLevel(((GatekeeperStore) ServiceLocator.getInstance(0, 41424, this.scope)).getString(18863861436646095L));
    }
}
