/*
 * On the dialog's negative button, ends the dialog event in the live-event logger and clears its
 * showing flag. The next dialog shown then logs a new funnel start.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class LiveWithCancelClickListener implements DialogInterface.OnClickListener {
    public final ShowLiveWithDialogRunnable runnable;

    public LiveWithCancelClickListener(ShowLiveWithDialogRunnable showLiveWithDialogRunnable) {
        this.runnable = showLiveWithDialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LiveEventLogger2 liveEventLogger = (LiveEventLogger2) ServiceLocator.get(2, 25089, this.runnable.controller.provider);
        liveEventLogger.eventLogger.endEvent(LiveEventLogger2.DIALOG_KEY);
        liveEventLogger.dialogShowing = false;
    }
}
