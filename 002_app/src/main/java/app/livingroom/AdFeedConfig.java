package app.livingroom;

/**
 * Stand-in for the ad server's feed settings (service 33751): ads are not deduplicated against
 * the cached feed or by time, and research polls are not held back.
 */
public final class AdFeedConfig {
    public static final AdFeedConfig INSTANCE = new AdFeedConfig();

    /** Ads already in the cached feed are kept out. */
    public final boolean cacheDedupEnabled = false;
    /** Ads seen within the window are kept out. */
    public final boolean timeDedupEnabled = false;
    /** Deduplication goes by the edge's dedup key rather than by its story id. */
    public final boolean useEdgeKeyInDedup = false;
    public final boolean researchPollGatingEnabled = false;
    public final boolean researchPollFallbackEnabled = false;
    public final long timeDedupWindowMinutes = 0L;

    private AdFeedConfig() {
    }

    public static AdFeedConfig getInstance(InjectorLike injector) {
        return INSTANCE;
    }
}
