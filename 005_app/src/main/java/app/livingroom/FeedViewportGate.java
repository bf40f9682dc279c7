package app.livingroom;

/**
 * The viewport logger's gates for stories on the news feed: whether their coming and going is
 * traced for link prefetching, and whether their viewport logging is off; each under a config key
 * of its own, off until the config turns it on.
 */
public final class FeedViewportGate {
    private final GatekeeperStore config;

    public FeedViewportGate(InjectorContext injectorContext) {
        this.config = MobileConfigProvider.getInstance(injectorContext);
    }

    public boolean isPrefetchEnabled() {
        return this.config.getBooleanOrDefault("feed_viewport_prefetch_tracing".hashCode(), false);
    }

    public boolean isLoggingDisabled() {
        return this.config.getBooleanOrDefault("feed_viewport_logging_disabled".hashCode(), false);
    }
}
