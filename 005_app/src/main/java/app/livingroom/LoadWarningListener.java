/*
 * Timer listener that shows a category load warning when its timer finishes, and ignores ticks.
 * The snackbar is built once per overlay holder and reused. It is shown, and an impression event
 * logged with the pending category id, only when it is not already showing. Afterwards the
 * controller's pending and cancelled flags are cleared and the warning timer is restarted.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class LoadWarningListener implements TimerListener {
    public final MediaSessionController state;

    public LoadWarningListener(MediaSessionController controller) {
        this.state = controller;
    }

    @Override
    public final void onTimerTick(long j) {
    }

    @Override
    public final void onTimerFinished() {
        MediaSessionController mediaSessionController = this.state;
        OverlayViewHolder overlayViewHolder = mediaSessionController.overlayView;
        String str = mediaSessionController.pendingTag;
        Context context = overlayViewHolder.context;
        // Without a context the snackbar and the log are skipped, but the flags are still reset
        // and the timer restarted.
        if (context != null) {
            if (overlayViewHolder.snackbar == null) {
                // Built lazily and cached on the holder, so later timer finishes reuse the same
                // snackbar.
                SnackbarBuilder snackbar = SnackbarBuilder.make(overlayViewHolder.view, context.getResources().getString(R.string.avatar_category_load_warning), -2, R.layout.snackbar_view_row, R.layout.snackbar_view_layout);
                snackbar.setBackgroundTint(ColorResolver2.resolve(overlayViewHolder.context, ColorToken.SNACKBAR_BACKGROUND));
                snackbar.setDuration(3);
                overlayViewHolder.snackbar = snackbar;
            }
            // Checking isShowing keeps a repeated timer finish from logging a second impression
            // while the warning is still visible.
            if (!overlayViewHolder.snackbar.isShowing()) {
                overlayViewHolder.snackbar.show();
                AvatarEditorLogger avatarEditorLogger = ServiceLocator.get(8, 33235, overlayViewHolder.cameraHolder.fragment.serviceContext);
                USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(avatarEditorLogger.analyticsLogger.createEvent("avatar_editor_category_load_warning_impression"), 72);
                // The event is logged only when the builder reports it as valid, and the category
                // id is the pendingTag read at the start of the method.
                if (((AnalyticsEventBuilder) event).isValid()) {
                    USLEBaseShape0S0000000 eventWithEntryPoint = event.withString(avatarEditorLogger.entryPoint, 34);
                    ((AnalyticsEventBuilder) eventWithEntryPoint).putString("load_warning_category_id", str);
                    ((AnalyticsEventBuilder) eventWithEntryPoint.withString("load_warning", 228).withString(avatarEditorLogger.loggerParams.entryPoint, 339).withString(avatarEditorLogger.loggerParams.sourceType, 340).withString("avatar_editor", 407)).log();
                }
            }
        }
        MediaSessionController mediaSessionController2 = this.state;
        // The reset and the restart run whether or not the warning was shown, so the timer is
        // armed again after every finish.
        mediaSessionController2.isPending = false;
        mediaSessionController2.isCancelled = false;
        mediaSessionController2.warningTimer.restartTimer();
    }
}
