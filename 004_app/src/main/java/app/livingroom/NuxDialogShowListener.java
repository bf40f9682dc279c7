package app.livingroom;

import android.content.DialogInterface;

/** Marks the living-room NUX as shown once its dialog shows, so it is not shown again. */
public final class NuxDialogShowListener implements DialogInterface.OnShowListener {
    public final NuxDialog dialog;

    public NuxDialogShowListener(NuxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (dialog.mController != null) {
            dialog.mController.controller.mIsShown = true;
        }
    }
}
