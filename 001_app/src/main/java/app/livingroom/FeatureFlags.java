package app.livingroom;

/**
 * The feature switches a screen reads by gatekeeper index, and whether its features are open to
 * the current user at all.
 */
public final class FeatureFlags implements GatekeeperStore2 {
    public final GatekeeperStore2 flags;
    private final InjectorLike injector;

    public FeatureFlags(InjectorLike injector) {
        this.injector = injector;
        this.flags = GatekeeperProvider.get(injector);
    }

    public static FeatureFlags get(InjectorLike injector) {
        return new FeatureFlags(injector);
    }

    public static FeatureFlags getInstance(InjectorLike injector) {
        return get(injector);
    }

    @Override
    public boolean getBoolean(int index, boolean defaultValue) {
        return this.flags.getBoolean(index, defaultValue);
    }

    @Override
    public boolean isEnabled(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    /** The features are open only to a logged-in user. */
    public boolean isEnabledForUser() {
        return UserIdProvider.getUserId(this.injector) != null;
    }
}
