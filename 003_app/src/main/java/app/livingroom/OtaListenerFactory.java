/*
 * Builds transfer sessions that report to both the base session and a performance marker logger.
 * Error reports are forwarded, with their stack trace appended, to an optional reporter.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;

public final class OtaListenerFactory extends ResourceSessionFactory implements ErrorReporter2 {
    public ErrorReporter7 analytics;
    public QuickPerformanceLogger logger;

    public OtaListenerFactory(AnalyticsLoggerRegistry analyticsLoggerRegistry, ErrorReporter7 otaStatusLogger, QuickPerformanceLogger quickPerformanceLogger) {
        super(analyticsLoggerRegistry);
        this.analytics = otaStatusLogger;
        this.logger = quickPerformanceLogger;
    }

    @Override // app.livingroom.ResourceSessionFactory
    public final ResourceTransferCallback createSession(BuildInfo buildInfo) {
        ArrayList arrayList = new ArrayList();
        // The marker logger goes into the list first, so it hears each callback before the base
        // session does.
        ResourceTransferCallback createSession = super.createSession(buildInfo);
        // The marker id passed is the build's native build number.
        arrayList.add(new OtaMarkerLogger(buildInfo, this.logger, buildInfo.getNativeBuildNumber()));
        arrayList.add(createSession);
        return new CompositeUpdateListener(arrayList);
    }

    @Override // app.livingroom.ErrorReporter2
    public final void logError(String str, String str2, Throwable th) {
        // With no reporter set, the error is dropped without notice.
        if (this.analytics != null) {
            // The text is the message, then a line "Error Trace:", then the throwable's stack
            // trace.
            String message = StringUtil2.concatThree(str2, "\nError Trace:\n", ThrowableUtils.stackTraceOf(th));
            this.analytics.report(str, message, th);
        }
    }
}
