package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/**
 * Logs the new-account flow into its funnel, each event tagged with the viewer's contacts upload
 * (ccu) type.
 */
public final class NuxAnalytics {
    public final FunnelLogger analyticsLogger;
    private final ContactSettingsHelper contactSettings;

    public NuxAnalytics(InjectorContext injector) {
        this.analyticsLogger = FunnelLoggerImpl.getInstance(injector);
        this.contactSettings = new ContactSettingsHelper(injector, UserIdProviderFactory.create(injector));
    }

    public static NuxAnalytics create(InjectorContext injector) {
        return new NuxAnalytics(injector);
    }

    /** 1 while the viewer's contacts upload setting is on, 0 otherwise. */
    public static int getCcuType(NuxAnalytics nuxAnalytics) {
        return nuxAnalytics.contactSettings.isContactsImportEnabled() ? 1 : 0;
    }

    /** Logs how the account came into the flow: status is MediaItemType.CONTINUE or SKIP. */
    public final void logRegistration(Integer status, int ccuType) {
        this.analyticsLogger.logEvent(AnalyticsEvent5.NUX_FLOW, "registration", status, ccuType);
    }
}
