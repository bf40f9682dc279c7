package app.livingroom;

/** Builds the group feature config from the config store the injector holds. */
public final class GroupsFeatureConfigFactory {
    private GroupsFeatureConfigFactory() {
    }

    public static GroupsFeatureConfig get(InjectorLike injector) {
        return new GroupsFeatureConfig(MobileConfigProvider.getInstance(injector));
    }
}
