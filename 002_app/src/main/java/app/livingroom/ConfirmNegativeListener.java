/*
 * Negative-button listener for the dialog. When reshare actions are present, it returns input
 * focus through onCancel and then reports false to the callback. With null actions the click does
 * nothing and the callback is never called.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ConfirmNegativeListener implements DialogInterface.OnClickListener {
    public final ReshareDialogActions reshareActions;
    public final ResultCallback6 callback;

    public ConfirmNegativeListener(ReshareDialogActions reshareActions, ResultCallback6 callback) {
        this.reshareActions = reshareActions;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReshareDialogActions actions = this.reshareActions;
        if (actions != null) {
            actions.onCancel();
            this.callback.onSuccess(Boolean.valueOf(false));
        }
    }
}
