package app.livingroom;

import android.content.DialogInterface;

public final class NuxDismissListener implements DialogInterface.OnDismissListener {
    public final NuxDialogController dialogController;
    public final Runnable onDismissAction;

    public NuxDismissListener(NuxDialogController nuxDialogController, Runnable runnable) {
        this.dialogController = nuxDialogController;
        this.onDismissAction = runnable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NuxDialogController nuxDialogController = this.dialogController;
        // Cleared first so onDismissAction can find no dialog held and a new one can be shown.
        nuxDialogController.dialog = null;
        ((BackgroundPlaybackLogger) ServiceLocator.get(1, 33089, nuxDialogController.injector)).logEvent("nux_full_screen_dismissed", nuxDialogController.payeeId, "user");
        this.onDismissAction.run();
    }
}
