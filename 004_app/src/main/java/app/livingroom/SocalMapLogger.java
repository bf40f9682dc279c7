/*
 * Writes Socal map funnel events and details through the injected funnel logger.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class SocalMapLogger {
    public boolean mEnabled;
    public boolean mLoggingEnabled = true;
    public final FunnelLogger mFunnelLogger;

    public SocalMapLogger(InjectorContext injector) {
        mFunnelLogger = FunnelLoggerImpl.A01(injector);
    }

    /**
     * Logs one event whose name comes from EventValue, carrying a single key and value pair.
     */
    public final void logEvent(Integer num, String str, String str2) {
        FunnelLogger funnelLogger = mFunnelLogger;
        String eventName = EventValue.of(num);
        AnalyticsParams params = AnalyticsParams.create();
        params.put(str, str2);
        funnelLogger.logEventWithParams(AnalyticsEvent5.SOCAL_MAP_FUNNEL, eventName, null, params);
    }

    public final void logDetail(String str, String str2) {
        // Details are joined as key=value, for example "zoom" and "12" give "zoom=12". They are
        // written only while mLoggingEnabled is true, which is its starting value.
        if (mLoggingEnabled) {
            mFunnelLogger.logDetail(AnalyticsEvent5.SOCAL_MAP_FUNNEL, StringUtil2.join(str, "=", str2));
        }
    }
}
