/*
 * On the dialog's positive button, has the guest-invite controller mark an invite as sent for the
 * guest held by the runnable that built the dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class LiveWithConfirmClickListener implements DialogInterface.OnClickListener {
    public final ShowLiveWithDialogRunnable runnable;

    public LiveWithConfirmClickListener(ShowLiveWithDialogRunnable showLiveWithDialogRunnable) {
        this.runnable = showLiveWithDialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShowLiveWithDialogRunnable showLiveWithDialogRunnable = this.runnable;
        showLiveWithDialogRunnable.controller.markInviteSent(showLiveWithDialogRunnable.guest);
    }
}
