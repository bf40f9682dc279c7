package app.livingroom;

/**
 * Whether the image pipeline's prefetch timings are logged for the feed units viewed: always on,
 * or on for this session; each under a config key of its own, off until the config turns it on.
 */
public final class PrefetchFlags {
    public final boolean alwaysOn;
    public final boolean enabled;

    public PrefetchFlags(InjectorContext injectorContext) {
        GatekeeperStore config = MobileConfigProvider.getInstance(injectorContext);
        this.alwaysOn = config.getBooleanOrDefault("feed_ppr_logging_always_on".hashCode(), false);
        this.enabled = config.getBooleanOrDefault("feed_ppr_logging_enabled".hashCode(), false);
    }
}
