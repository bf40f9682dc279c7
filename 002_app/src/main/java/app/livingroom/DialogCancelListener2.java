/*
 * On cancel it notifies the listener first, then cancels the NUX view's dialog and logs
 * cancel_dialog through GodzillaNuxView.logEvent.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final GodzillaNuxView dialogController;
    public final NuxDialogListener listener;

    public DialogCancelListener2(GodzillaNuxView dialogNuxView, NuxDialogListener listener2) {
        this.dialogController = dialogNuxView;
        this.listener = listener2;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.onCancel();
        this.dialogController.dialog.cancel();
        GodzillaNuxView.logEvent(this.dialogController, "cancel_dialog");
    }
}
