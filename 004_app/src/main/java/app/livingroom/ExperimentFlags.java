package app.livingroom;

/**
 * The two test variants of the close friends footer (service 8758), each under a config key of
 * its own; both off until the config turns one on.
 */
public class ExperimentFlags {
    private static final long VARIANT_A_KEY = "notifications_close_friends_footer_variant_a".hashCode();
    private static final long VARIANT_B_KEY = "notifications_close_friends_footer_variant_b".hashCode();
    public final GatekeeperStore mobileConfig;

    public ExperimentFlags(InjectorLike injector) {
        this.mobileConfig = MobileConfigProvider.getInstance(injector);
    }

    public final boolean isVariantA() {
        return this.mobileConfig.getBooleanOrDefault(VARIANT_A_KEY, false);
    }

    public final boolean isVariantB() {
        return this.mobileConfig.getBooleanOrDefault(VARIANT_B_KEY, false);
    }
}
