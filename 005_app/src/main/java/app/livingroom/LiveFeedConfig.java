package app.livingroom;

/**
 * When the feed's live updates run (service 33772): whether they are on, whether they are skipped
 * after a restart, and how long after the feed settles they restart. The loader reads the restart
 * settings from the config once and keeps them here.
 */
public final class LiveFeedConfig {
    private static final long LIVE_FEED_ENABLED = 282776352589612L;
    private static final long SKIP_LIVE_FEED = 282776352720686L;
    public final MobileConfig mobileConfig;
    /** Null until read. */
    public Integer restartDelayMs;
    /** Null until read. */
    public Boolean skipOnRestart;

    public LiveFeedConfig(MobileConfig mobileConfig) {
        this.mobileConfig = mobileConfig;
    }

    public static LiveFeedConfig getInstance(InjectorLike injector) {
        return new LiveFeedConfig(MobileConfigProvider.getInstance(injector));
    }

    public final boolean isLiveFeedEnabled() {
        return mobileConfig.getBoolean(LIVE_FEED_ENABLED);
    }

    public final boolean shouldSkipLiveFeed() {
        return mobileConfig.getBoolean(SKIP_LIVE_FEED);
    }
}
