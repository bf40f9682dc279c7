package app.livingroom;

/** Logs the steps the self-update URI takes: where it redirects and how its fallback resolves. */
public final class SelfUpdateAnalytics {
    public final AnalyticsLogger eventLogger;

    public SelfUpdateAnalytics(InjectorContext injectorContext) {
        this.eventLogger = AnalyticsLogger.getInstance(injectorContext);
    }

    public final void logRedirect(String fallbackUri, String updateReferrer, String promotionName, String thirdPartyStoreUri) {
        AnalyticsEvent3 event = this.eventLogger.createEvent("selfupdate2_uri_mapper_redirect");
        if (event.isSampled()) {
            event.putString("fallback_uri", fallbackUri);
            event.putString("update_referrer", updateReferrer);
            event.putString("promotion_name", promotionName);
            event.putString("third_party_store_uri", thirdPartyStoreUri);
            event.log();
        }
    }

    /** inApp tells whether the fallback URI opens inside the app or in an outside viewer. */
    public final void logResolution(String fallbackUri, String updateReferrer, String promotionName, boolean inApp) {
        AnalyticsEvent3 event = this.eventLogger.createEvent("selfupdate2_uri_mapper_open_fallback");
        if (event.isSampled()) {
            event.putString("fallback_uri", fallbackUri);
            event.putString("update_referrer", updateReferrer);
            event.putString("promotion_name", promotionName);
            event.putBoolean("in_app", inApp);
            event.log();
        }
    }
}
