package app.livingroom;

import javax.inject.Singleton;

/**
 * The app's experiment flags and values. Callers read the one mobile config under the name they
 * know it by; the readers of its id that know it as the at-tag gates read those gates' sources.
 */
@Singleton
public final class ExperimentStore extends SelectAtTagGates implements ShareAvailability {
    public static volatile ExperimentStore instance;
    public final MobileConfig config;
    public final MobileConfig experimentStore;
    public final MobileConfig experimentConfig;
    public final MobileConfig mobileConfig;

    public ExperimentStore(InjectorLike injector) {
        super(injector);
        this.config = MobileConfigProvider.get(injector);
        this.experimentStore = this.config;
        this.experimentConfig = this.config;
        this.mobileConfig = this.config;
    }

    public static final ExperimentStore getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ExperimentStore.class) {
                ScopeGuard guard = ScopeGuard.enterSafe(instance, injector);
                if (guard != null) {
                    try {
                        instance = new ExperimentStore(injector.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    public final boolean isEnabled(long key) {
        return this.config.getBoolean(key);
    }

    /** Whether a place picker session lives on across a saved state; a key of its own, off until the config sets it. */
    public final boolean isFeatureEnabled() {
        return isEnabled(PLACE_PICKER_PERSISTENT_SESSION);
    }

    private static final long PLACE_PICKER_PERSISTENT_SESSION = 290099270000001L;
}
