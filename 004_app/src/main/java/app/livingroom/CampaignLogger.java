package app.livingroom;

/**
 * Exposes its AnalyticsUtils so the fragment logs through it directly.
 */
public final class CampaignLogger {
    public final AnalyticsUtils logger;

    public CampaignLogger(InjectorContext injectorContext) {
        this.logger = new AnalyticsUtils(injectorContext);
    }
}
