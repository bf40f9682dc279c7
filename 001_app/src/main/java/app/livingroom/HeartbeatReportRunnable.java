/*
 * Sends a single REPORT heartbeat holding the tracker's current status as JSON; stop() hands it to
 * an executor when a session ends. If serialising the status fails, that failure is logged as its
 * own REPORT entry and the report is still sent with the text "null". The status and session
 * fields are read from the tracker when the runnable runs, not when it is created, so a restart
 * that happens in between changes what gets reported.
 */
package app.livingroom;

import android.content.Context;

public final class HeartbeatReportRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$1";
    public final ShowreelHeartbeatTracker tracker;

    @Override
    public final void run() {
        String statusJson;
        try {
            statusJson = CodecContext.getInstance().toJson(this.tracker.statusRef.get());
        } catch (JsonWriteException e) {
            AnalyticsEventFactory eventFactory = (AnalyticsEventFactory) ServiceLocator.getService(2, 33628, this.tracker.serviceLocator);
            String message = ErrorMessages.getMessage(e);
            ShowreelHeartbeatTracker showreelHeartbeatTracker = this.tracker;
            ShowreelGatekeeper.logHeartbeat(eventFactory, message, "Serialize heartbeat tracker status failed", showreelHeartbeatTracker.sessionKey, "REPORT", showreelHeartbeatTracker.requestInfo, showreelHeartbeatTracker.loggingIdentifiers, DeviceYearClass.getDensityDpi((Context) ServiceLocator.getService(0, 41359, showreelHeartbeatTracker.serviceLocator)));
            statusJson = "null";
        }
        AnalyticsEventFactory eventFactory = (AnalyticsEventFactory) ServiceLocator.getService(2, 33628, this.tracker.serviceLocator);
        ShowreelHeartbeatTracker heartbeatTracker = this.tracker;
        // This call sits outside the try, so the report is sent whether or not serialisation
        // succeeded.
        ShowreelGatekeeper.logHeartbeat(eventFactory, statusJson, "Heartbeat Tracker Report", heartbeatTracker.sessionKey, "REPORT", heartbeatTracker.requestInfo, heartbeatTracker.loggingIdentifiers, DeviceYearClass.getDensityDpi((Context) ServiceLocator.getService(0, 41359, this.tracker.serviceLocator)));
    }

    public HeartbeatReportRunnable(ShowreelHeartbeatTracker showreelHeartbeatTracker) {
        this.tracker = showreelHeartbeatTracker;
    }
}
