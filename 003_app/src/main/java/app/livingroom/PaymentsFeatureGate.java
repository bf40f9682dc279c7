package app.livingroom;

/**
 * The switches of the payments forms: the redesigned settings forms, and the gatekeepers and
 * experiment values that refine them.
 */
public final class PaymentsFeatureGate {
    private static volatile PaymentsFeatureGate sInstance;
    public final GatekeeperStore2 gatekeeper;
    public final ExperimentConfigReader experimentConfig;

    public PaymentsFeatureGate(GatekeeperStore2 gatekeeper, ExperimentConfigReader experimentConfig) {
        this.gatekeeper = gatekeeper;
        this.experimentConfig = experimentConfig;
    }

    public static PaymentsFeatureGate getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PaymentsFeatureGate.class) {
                if (sInstance == null) {
                    sInstance = new PaymentsFeatureGate(GatekeeperProvider.getInstance(injector), ExperimentConfigReader.get(injector));
                }
            }
        }
        return sInstance;
    }

    /** The redesigned payment settings forms ship switched on. */
    public boolean isEnabled() {
        return true;
    }

    /** Per-field features of the redesigned forms, such as address labels, follow the same switch. */
    public boolean isFeatureEnabled() {
        return isEnabled();
    }
}
