/*
 * Logs a sampled analytics event carrying the composer's target id as a string each time a dialog
 * button is clicked, then passes the same dialog and button index to the listener held by the
 * shared context.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

public final class AskAdminPostClickListener implements DialogInterface.OnClickListener {
    public final AskAdminPostContext parent;

    public AskAdminPostClickListener(AskAdminPostContext askAdminPostContext) {
        this.parent = askAdminPostContext;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AskAdminPostContext askAdminPostContext = this.parent;
        AnalyticsHolder analyticsHolder = askAdminPostContext.logger;
        String targetId = String.valueOf(askAdminPostContext.targetData.getTargetId());
        AnalyticsEvent analyticsEvent = analyticsHolder.analyticsClient.newEvent("member_submitted_askadmintopost");
        USLEBaseEvent usleEvent = new USLEBaseEvent(analyticsEvent, 501);
        // When the event is not sampled nothing is logged, but the click below is still forwarded.
        if (((AnalyticsEventBuilder) usleEvent).isSampled()) {
            ((AnalyticsEventBuilder) usleEvent.setString(targetId, 179)).log();
        }
        this.parent.listener.onClick(dialogInterface, i);
    }
}
