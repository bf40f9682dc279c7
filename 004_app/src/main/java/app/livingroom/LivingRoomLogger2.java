package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/** Logs the steps of starting or sharing into a living room to its funnel (service 10287). */
public final class LivingRoomLogger2 {
    public static final AnalyticsEvent4 EVENT = AnalyticsEvent5.LOG_EVENT_TYPE;
    public static final AnalyticsEvent4 EVENT_TYPE = EVENT;

    public final FunnelLogger logger;

    public LivingRoomLogger2(InjectorContext injector) {
        this.logger = FunnelLoggerImpl.A01(injector);
    }
}
