package app.livingroom;

/** Gives the feature config. */
public final class FeatureConfigModule {
    public static volatile FeatureConfig sFeatureConfig;

    /** The feature config (binding 49383), for those who store to it. */
    public static FeatureConfig getFeatureConfigStore(InjectorContext injectorContext) {
        return (FeatureConfig) ServiceLocator.getInstance(49383, injectorContext);
    }

    /** The feature config (binding 49383), for those who read it. */
    public static FeatureConfig getFeatureConfigReader(InjectorContext injectorContext) {
        return (FeatureConfig) ServiceLocator.getInstance(49383, injectorContext);
    }
}
