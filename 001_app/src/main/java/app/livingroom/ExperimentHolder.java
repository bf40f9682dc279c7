package app.livingroom;

/**
 * Holds the mobile config store for the classes that read experiments from it, under each name
 * they read it by, and answers the few experiments that callers ask for by name.
 */
public class ExperimentHolder extends GatekeeperHolder {
    private static final long UFI_GATE = 283691180886980L;
    private static final long BUDGET_INCREASE_NUDGE = 281595238154393L;
    private static final long BUDGET_DECREASE_NUDGE = 281595238154394L;

    public final Object experiment;
    public final Object value;
    /** The holder itself answers isReady() for its store. */
    public final ExperimentHolder status = this;
    public boolean initialized;

    public ExperimentHolder(InjectorLike injector) {
        super(injector);
        this.experiment = this.config;
        this.value = this.config;
    }

    public static ExperimentHolder getInstance(InjectorLike injector) {
        return new ExperimentHolder(injector);
    }

    /** Whether the store holds config values yet. */
    public boolean isReady() {
        return ((GatekeeperStore) this.config).isInitialized();
    }

    public boolean get(boolean defaultValue) {
        return ((GatekeeperStore) this.config).getBooleanOrDefault(UFI_GATE, defaultValue);
    }

    public boolean shouldShowIncreaseNudge() {
        return ((GatekeeperStore) this.config).getBoolean(BUDGET_INCREASE_NUDGE);
    }

    public boolean shouldShowDecreaseNudge() {
        return ((GatekeeperStore) this.config).getBoolean(BUDGET_DECREASE_NUDGE);
    }
}
