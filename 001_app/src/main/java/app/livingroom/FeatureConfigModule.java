package app.livingroom;

/** Gives the feature config: the store that the analytics health-metrics settings are read from. */
public final class FeatureConfigModule {
    public static volatile HealthMetricsConfigStore sFeatureConfig;

    /** The feature config (binding 49383), for those who store to it. */
    public static HealthMetricsConfigStore getFeatureConfigStore(InjectorContext injectorContext) {
        return (HealthMetricsConfigStore) ServiceLocator.getInstance(49383, injectorContext);
    }

    /** The feature config (binding 49383), for those who read it. */
    public static HealthMetricsConfigStore getFeatureConfigReader(InjectorContext injectorContext) {
        return (HealthMetricsConfigStore) ServiceLocator.getInstance(49383, injectorContext);
    }
}
