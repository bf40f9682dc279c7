package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/** Logs the steps of one share sheet into its funnels: where the share came from and which surface was tapped. */
public final class ShareEventLogger {
    public static final AnalyticsEvent4 SOURCE = AnalyticsEvent5.LIVE_SHARE_SHEET;
    public static final AnalyticsEvent4 SURFACE = AnalyticsEvent5.SHARE_SHEET_FUNNEL;
    public final FunnelLogger logger;

    public ShareEventLogger(FunnelLogger logger) {
        this.logger = logger;
    }

    public static ShareEventLogger create(InjectorLike injector) {
        return new ShareEventLogger(FunnelLoggerImpl.getInstance(injector));
    }
}
