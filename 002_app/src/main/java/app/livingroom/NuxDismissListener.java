package app.livingroom;

import android.content.DialogInterface;

/**
 * As a button listener it only closes the dialog; the button index is ignored. Built with a
 * dialog controller, it also hears the dialog's dismissal.
 */
public final class NuxDismissListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final NuxDialogController dialogController;
    public final Runnable onDismissAction;

    public NuxDismissListener() {
        this.dialogController = null;
        this.onDismissAction = null;
    }

    public NuxDismissListener(NuxDialogController nuxDialogController, Runnable runnable) {
        this.dialogController = nuxDialogController;
        this.onDismissAction = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NuxDialogController nuxDialogController = this.dialogController;
        // Cleared first so onDismissAction can find no dialog held and a new one can be shown. A
        // dialog that dismissDialog closed is no longer held: that dismissal was logged there.
        if (nuxDialogController.dialog == dialogInterface) {
            nuxDialogController.dialog = null;
            ((BackgroundPlaybackLogger) ServiceLocator.get(1, 33089, nuxDialogController.injector)).logEvent("nux_full_screen_dismissed", nuxDialogController.payeeId, "user");
        }
        this.onDismissAction.run();
    }
}
