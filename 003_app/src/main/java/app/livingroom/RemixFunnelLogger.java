/*
 * Bundles a funnel logger and the config store resolved from one injector with the shared
 * REMIX_EVENT funnel key. Eligibility checks and the fetcher log their remix funnel points through
 * it.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class RemixFunnelLogger {
    public final FunnelLogger funnelLogger;
    public final GatekeeperStore experiments;
    public static final AnalyticsEvent4 funnelEvent = AnalyticsEvent5.REMIX_EVENT;

    public RemixFunnelLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLoggerImpl.A01(injectorContext);
        this.experiments = MobileConfigProvider.getInstance(injectorContext);
    }
}
