package app.livingroom;

/**
 * The stories feed gate: whether the story viewer reads its buckets from the stories feed, and
 * whether the user is in its test variant. Its exposure is logged under ENABLED_KEY.
 */
public final class FeatureGate11 {
    private static final long ENABLED_KEY = 570874168281677L;
    /** No file gives the variant's key, so it has a key of its own. */
    private static final long VARIANT_KEY = 570874168347214L;

    public final GatekeeperStore config;

    public FeatureGate11(InjectorLike injector) {
        this.config = GatekeeperStoreMethodAutoProvider.getInstance(injector);
    }

    public final boolean isEnabled() {
        return this.config.getBoolean(ENABLED_KEY);
    }

    public final boolean isVariant() {
        return this.config.getBoolean(VARIANT_KEY);
    }
}
