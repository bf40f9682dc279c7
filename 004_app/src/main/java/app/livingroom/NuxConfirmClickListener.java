/*
 * Handles the NUX confirm button. It logs a confirmation event when the controller's config has
 * logging enabled, then dismisses the dialog.
 */
package app.livingroom;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class NuxConfirmClickListener implements View.OnClickListener {
    public final NuxDialog mDialog;

    public NuxConfirmClickListener(NuxDialog nuxDialog) {
        this.mDialog = nuxDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.mDialog.mController != null) {
            LivingRoomNuxController controller = this.mDialog.mController.controller;
            // Nothing is logged before show has stored a config, or when the config's logging flag
            // is off.
            if (controller.mNuxConfig != null && controller.mNuxConfig.loggingEnabled) {
                LivingRoomLogger analyticsLogger = (LivingRoomLogger) ServiceLocator.get(1, 9030, controller.mProvider);
                String source = controller.mNuxConfig.source;
                USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.get(1, 33628, analyticsLogger.provider), 18);
                // Only a sampled event is filled in and sent, carrying the session id and the
                // config's source.
                if (event.isSampled()) {
                    USLEBaseShape0S0000000 loggedEvent = event.withString("co_watch_nux_confirmation_clicked", 1);
                    loggedEvent.withString(((LivingRoomSessionState) ServiceLocator.get(0, 9031, analyticsLogger.provider)).sessionId, 70);
                    loggedEvent.withString(source, 215);
                    loggedEvent.log();
                }
            }
        }
        // The dialog is dismissed whether or not logging ran and whether or not a controller is
        // attached.
        if (this.mDialog.dialog != null) {
            this.mDialog.dialog.dismiss();
        }
    }
}
