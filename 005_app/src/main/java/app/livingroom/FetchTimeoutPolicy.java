package app.livingroom;

/**
 * How long a head load waits for the network before it settles for what it has (service 33774):
 * a value per fetch cause where the config gives one, else the manual, urgent or default timeout.
 */
public final class FetchTimeoutPolicy {
    private static final long MANUAL_TIMEOUT_MS = "feed_head_fetch_timeout_manual".hashCode();
    private static final long URGENT_TIMEOUT_MS = "feed_head_fetch_timeout_urgent".hashCode();
    private static final long DEFAULT_TIMEOUT_SECONDS = 845159371112536L;
    public final MobileConfig mobileConfig;

    public FetchTimeoutPolicy(MobileConfig mobileConfig) {
        this.mobileConfig = mobileConfig;
    }

    public static FetchTimeoutPolicy getInstance(InjectorLike injector) {
        return new FetchTimeoutPolicy(MobileConfigProvider.getInstance(injector));
    }

    /** The timeout configured for the cause, in milliseconds; -1 when none is. */
    public final long getCauseTimeoutMs(FeedDataChange cause) {
        return mobileConfig.getLong(("feed_head_fetch_timeout_" + cause.name()).hashCode(), -1L);
    }

    /** For the causes a person started (pull to refresh, tab click, scroll to top, retry). */
    public final long getManualTimeoutMs() {
        return mobileConfig.getLong(MANUAL_TIMEOUT_MS, 5000L);
    }

    /** For news feed loads the app started. */
    public final long getUrgentTimeoutMs() {
        return mobileConfig.getLong(URGENT_TIMEOUT_MS, 2000L);
    }

    /** For other feeds, in seconds. */
    public final long getDefaultTimeoutSeconds() {
        return mobileConfig.getLong(DEFAULT_TIMEOUT_SECONDS, 5L);
    }
}
