/*
 * Turns transfer callbacks into sampled structured analytics events for one build. onProgress logs
 * a start event and stamps the start time, onFinished logs a success event with the time since
 * that stamp, onFailure logs the error, and onCancelled logs its own event. Each event is built on
 * every call but logged only when it is sampled, and the start time is state shared between
 * onProgress and onFinished.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.time.RealtimeSinceBootClock;

public final class OtaDownloadLogger implements ResourceTransferCallback {
    private int buildId;
    private int buildNumber;
    private AnalyticsEventFactory3 analyticsLogger;
    private Clock4 clock;
    /**
     * Set only by a sampled onProgress call; until then it is 0, and onFinished's elapsed time
     * becomes the whole time since boot.
     */
    private long startTimeMs = 0;

    public OtaDownloadLogger(BuildInfo buildInfo, DodEventLoggerFactory dodEventLoggerFactory) {
        this.buildId = buildInfo.getNativeBuildNumber();
        this.buildNumber = buildInfo.getBaseBuildNumber();
        this.analyticsLogger = dodEventLoggerFactory;
        // A boot-relative clock keeps elapsed times unaffected by changes to the wall clock.
        this.clock = RealtimeSinceBootClock.INSTANCE;
    }

    /**
     * Nothing is logged when the transfer is prepared.
     */
    @Override // app.livingroom.ResourceTransferCallback
    public final void onPrepared() {
    }

    @Override // app.livingroom.ResourceTransferCallback
    public final void onProgress(long j) {
        AnalyticsEvent3 newEvent = this.analyticsLogger.newEvent("react_ota_download_started");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 653);
        if (((AnalyticsEventBuilder) uSLEBaseShape0S0000000).isSampled()) {
            this.startTimeMs = this.clock.now();
            USLEBaseShape0S0000000 annotated = uSLEBaseShape0S0000000.A0F(this.buildId, 86);
            annotated.A0F(this.buildNumber, 18);
            // A value that does not fit in an int is logged as 0. For j = 3,000,000,000 the cast
            // gives -1,294,967,296, which differs from j, so 0 is written.
            int i = (int) j;
            annotated.A0F(i != j ? 0 : i, 20);
            ((AnalyticsEventBuilder) annotated).log();
        }
    }

    @Override // app.livingroom.ResourceTransferCallback
    public final void onFinished() {
        AnalyticsEvent3 newEvent = this.analyticsLogger.newEvent("react_ota_download_succeeded");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 654);
        if (((AnalyticsEventBuilder) uSLEBaseShape0S0000000).isSampled()) {
            // Measured on the boot clock from the last sampled start: a start at 1,000 and a
            // current reading of 4,500 log 3,500.
            long elapsed = this.clock.now() - this.startTimeMs;
            USLEBaseShape0S0000000 annotated = uSLEBaseShape0S0000000.A0F(this.buildId, 86);
            annotated.A0F(this.buildNumber, 18);
            int now = (int) elapsed;
            annotated.A0F(now != elapsed ? 0 : now, 20);
            ((AnalyticsEventBuilder) annotated).log();
        }
    }

    @Override // app.livingroom.ResourceTransferCallback
    public final void onFailure(Throwable th) {
        USLEBaseShape0S0000000 create = USLEBaseShape0S0000000.A00(this.analyticsLogger, 51);
        if (((AnalyticsEventBuilder) create).isSampled()) {
            // th must not be null, since its hash code and message are read directly; a null
            // message is passed on as is.
            create.A0F(th.hashCode(), 22);
            create.A0H(th.getMessage(), 129);
            create.A0F(this.buildId, 86);
            ((AnalyticsEventBuilder) create).log();
        }
    }

    @Override // app.livingroom.ResourceTransferCallback
    public final void onCancelled() {
        AnalyticsEvent3 newEvent = this.analyticsLogger.newEvent("react_ota_verification_succeeded");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 656);
        if (((AnalyticsEventBuilder) uSLEBaseShape0S0000000).isSampled()) {
            USLEBaseShape0S0000000 annotated = uSLEBaseShape0S0000000.A0F(this.buildId, 86);
            annotated.A0F(this.buildNumber, 18);
            ((AnalyticsEventBuilder) annotated).log();
        }
    }
}
