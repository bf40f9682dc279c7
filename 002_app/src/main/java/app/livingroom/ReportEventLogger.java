package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/**
 * Logs how a report dialog is opened and what it shows. Opening starts the rapid reporting funnel
 * and tags it with where the report came from.
 */
public final class ReportEventLogger {
    public final ReportEventLog eventLog;

    public ReportEventLogger(InjectorLike injector) {
        this.eventLog = new ReportEventLog(FunnelLoggerImpl.A01(injector));
    }

    public void logOpen(String entryPoint, String feature, String graphQlId) {
        FunnelLogger funnelLogger = eventLog.funnelLogger;
        funnelLogger.startFunnel(AnalyticsEvent5.RAPID_REPORTING_FUNNEL);
        if (entryPoint != null) {
            funnelLogger.addFunnelTag(AnalyticsEvent5.RAPID_REPORTING_FUNNEL, "entry_point:" + entryPoint);
        }
        if (feature != null) {
            funnelLogger.addFunnelTag(AnalyticsEvent5.RAPID_REPORTING_FUNNEL, "feature:" + feature);
        }
        ReportEventData data = new ReportEventData("dialog");
        data.extraData.put("object_id", graphQlId);
        eventLog.log("open_dialog", data);
    }

    public void logTitle(String title) {
        if (title != null) {
            eventLog.funnelLogger.addFunnelTag(AnalyticsEvent5.RAPID_REPORTING_FUNNEL, "title:" + title);
        }
    }

    public void logDialogOpened(String productId, String surface, String clientToken) {
        ReportEventData data = new ReportEventData("dialog");
        data.extraData.put("product_id", productId);
        data.extraData.put("surface", surface);
        data.extraData.put("client_token", clientToken);
        eventLog.log("dialog_opened", data);
    }

    public void logEntry(String selectedTag) {
        ReportEventData data = new ReportEventData("dialog");
        data.extraData.put("selected_tag", selectedTag);
        eventLog.log("entry", data);
    }

    /** Logs that the dialog was dismissed from screen, with the error that ended it, if any. */
    public void logStep(String screen, String errorType) {
        ReportEventData data = new ReportEventData(screen);
        data.extraData.put("error_type", errorType);
        eventLog.log("dismiss_dialog", data);
    }
}
