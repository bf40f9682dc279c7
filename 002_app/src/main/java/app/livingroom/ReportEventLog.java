package app.livingroom;

/** Writes the steps of a report dialog into the rapid reporting funnel. */
public final class ReportEventLog {
    public final FunnelLogger funnelLogger;

    public ReportEventLog(FunnelLogger funnelLogger) {
        this.funnelLogger = funnelLogger;
    }

    public void log(String action, ReportEventData data) {
        funnelLogger.logEventWithParams(AnalyticsEvent5.RAPID_REPORTING_FUNNEL, action, data.screen, data.extraData);
    }
}
