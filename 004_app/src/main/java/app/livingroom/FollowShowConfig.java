package app.livingroom;

/**
 * Whether show attachments carry the follow-show button that follows the show's page. While it is
 * off, a follow through the show page shows the watch tab interstitial instead.
 */
public final class FollowShowConfig extends ClickLogger {
    // This config's own param in the mobile config.
    private static final long FOLLOW_SHOW_ENABLED = 284099316000001L;

    private final GatekeeperStore config;

    public FollowShowConfig(InjectorLike injector) {
        super(AnalyticsLogger.getInstance(injector));
        this.config = MobileConfigProvider.get(injector);
    }

    public final boolean isEnabled() {
        return ((ExperimentConfig3) this.config).getBoolean(FOLLOW_SHOW_ENABLED);
    }
}
