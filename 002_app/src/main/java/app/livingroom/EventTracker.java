package app.livingroom;

/**
 * The mobile config a boost flow reads: the gates for its budget checks and its experiments.
 */
public final class EventTracker {
    /** Budgets under the adjusted budget but above the lower limit are flagged. */
    private static final long BELOW_ADJUSTED_BUDGET_GATE = 281595240000001L;
    /** Budgets under the lower limit are refused as over the daily limit. */
    private static final long DAILY_LIMIT_GATE = 281595240000002L;

    public final Object config;
    public final Object experimentConfig;

    public EventTracker(GatekeeperStoreImpl config) {
        this.config = config;
        this.experimentConfig = config;
    }

    public static EventTracker getInstance(InjectorLike injector) {
        return new EventTracker(MobileConfigProvider.getInstance(injector));
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) this.config).getBoolean(BELOW_ADJUSTED_BUDGET_GATE);
    }

    public final boolean isRestricted() {
        return ((GatekeeperStore) this.config).getBoolean(DAILY_LIMIT_GATE);
    }
}
