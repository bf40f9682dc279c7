/*
 * Logs the profile photo step's analytics. Button clicks go to the step funnel and to a structured
 * event; step names and upload outcomes go only to structured events. Each structured event is
 * built on every call, but its field is added and it is logged only when it is sampled.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

public final class NuxPhotoLogger {
    /**
     * A separate StepImpressionTracker from the fragment's, but it logs actions against the same
     * static step event.
     */
    private final StepImpressionTracker stepTracker;
    public final AnalyticsEventFactory3 analyticsLogger;

    public NuxPhotoLogger(InjectorLike injectorLike) {
        this.stepTracker = new StepImpressionTracker(injectorLike);
        this.analyticsLogger = AnalyticsClientModule.getEventFactory(injectorLike);
    }

    /**
     * The funnel action is logged on every call; the structured event only when it is sampled.
     */
    public final void logButtonClick(String str) {
        ((FunnelLogger) ServiceLocator.getInstance(0, 49375, this.stepTracker.serviceHolder)).logAction(StepImpressionTracker.stepImpressionEvent, str);
        AnalyticsEvent3 newEvent = this.analyticsLogger.newEvent("nux_wizard_profile_button");
        AnalyticsEventBuilder structuredEvent = new USLEBaseEvent(newEvent, 541);
        if (structuredEvent.isSampled()) {
            structuredEvent.putString("button_clicked_name", str);
            structuredEvent.log();
        }
    }

    public final void logStep(String str) {
        AnalyticsEvent3 newEvent = this.analyticsLogger.newEvent("nux_wizard_profile_picture_step");
        AnalyticsEventBuilder structuredEvent = new USLEBaseEvent(newEvent, 542);
        if (structuredEvent.isSampled()) {
            structuredEvent.putString("step_name", str);
            structuredEvent.log();
        }
    }

    /**
     * The upload callbacks pass true on success and false on failure.
     */
    public final void logUploadResult(boolean z) {
        AnalyticsEvent3 newEvent = this.analyticsLogger.newEvent("nux_wizard_profile_picture_uploaded");
        AnalyticsEventBuilder structuredEvent = new USLEBaseEvent(newEvent, 543);
        if (structuredEvent.isSampled()) {
            structuredEvent.putBoolean("profile_picture_upload_success", z);
            structuredEvent.log();
        }
    }
}
