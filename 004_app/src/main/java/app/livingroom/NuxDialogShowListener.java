/*
 * Reacts to the NUX dialog appearing. When the dialog has a controller, it sets that controller's
 * shown flag. If the NUX config allows logging, it then builds a structured event carrying the
 * session id and the config's source, and logs it only when the event is sampled.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

/**
 * Marks the living-room NUX as shown once its dialog shows, so it is not shown again, and logs a
 * show event.
 */
public final class NuxDialogShowListener implements DialogInterface.OnShowListener {
    public final NuxDialog dialog;

    public NuxDialogShowListener(NuxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // A dialog without a controller is ignored, so nothing is marked or logged.
        if (dialog.mController != null) {
            LivingRoomNuxController controller = dialog.mController.controller;
            // The flag is set before the logging checks, so it holds even when the config is null,
            // logging is off or the event is not sampled.
            controller.mIsShown = true;
            if (controller.mNuxConfig != null && controller.mNuxConfig.loggingEnabled) {
                LivingRoomLogger analyticsLogger = (LivingRoomLogger) ServiceLocator.get(1, 9030, controller.mProvider);
                String source = controller.mNuxConfig.source;
                USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.get(1, 33628, analyticsLogger.provider), 18);
                if (event.isSampled()) {
                    USLEBaseShape0S0000000 loggedEvent = event.withString("co_watch_nux_show", 1);
                    loggedEvent.withString(((LivingRoomSessionState) ServiceLocator.get(0, 9031, analyticsLogger.provider)).sessionId, 70);
                    loggedEvent.withString(source, 215);
                    loggedEvent.log();
                }
            }
        }
    }
}
