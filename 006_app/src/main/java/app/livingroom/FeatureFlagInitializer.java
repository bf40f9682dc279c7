/*
 * Copies one gatekeeper boolean into a static flag when init runs; until then the flag holds
 * Java's default of false.
 */
package app.livingroom;

public final class FeatureFlagInitializer implements DelayedWorkerRegistrar {
    public static boolean enabled;
    private final GatekeeperStore config;

    public FeatureFlagInitializer(final InjectorContext injector) {
        this.config = ConfigProvider.get(injector);
    }

    public final void init() {
        FeatureFlagInitializer.enabled = ((Gatekeeper) this.config).getBoolean(289321881969765L);
    }
}
