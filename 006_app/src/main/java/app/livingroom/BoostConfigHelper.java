package app.livingroom;

/**
 * The gates of boosting posts (binding of the promotion flows): config is the gatekeeper store the
 * boost links are gated by.
 */
public final class BoostConfigHelper {
    public final Object config;

    private BoostConfigHelper(InjectorContext injector) {
        this.config = MobileConfigProvider.getInstance(injector);
    }

    public static BoostConfigHelper getInstance(InjectorContext injector) {
        return new BoostConfigHelper(injector);
    }
}
