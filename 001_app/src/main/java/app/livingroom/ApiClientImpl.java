/*
 * Stores, as final fields set once, the config, preferences, clock, performance logger and
 * gatekeeper store the injector passes in. No method reads them in this class.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/** The api client impl the injector makes from what it is given. */
public final class ApiClientImpl {
    public final ApiClientConfig apiClientConfig;
    public final ApiPreferences apiPreferences;
    public final Clock clock;
    public final QuickPerformanceLogger quickPerformanceLogger;
    public final GatekeeperStore gatekeeperStore;

    /**
     * Each argument is kept as given, with no null checks.
     */
    public ApiClientImpl(ApiClientConfig apiClientConfig, ApiPreferences apiPreferences, Clock clock, QuickPerformanceLogger quickPerformanceLogger, GatekeeperStore gatekeeperStore) {
        this.apiClientConfig = apiClientConfig;
        this.apiPreferences = apiPreferences;
        this.clock = clock;
        this.quickPerformanceLogger = quickPerformanceLogger;
        this.gatekeeperStore = gatekeeperStore;
    }
}
