/*
 * Positive-button listener for the dialog. When reshare actions are present, it clears
 * showReshareWarning on the mutation context, lets the composer clear and dismiss through
 * onConfirm, and then reports true to the callback. The flag is always cleared before the callback
 * runs. With null actions the click does nothing.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ConfirmPositiveListener implements DialogInterface.OnClickListener {
    public final CommentMutationContext mutationContext;
    public final ReshareDialogActions reshareActions;
    public final ResultCallback6 callback;

    public ConfirmPositiveListener(CommentMutationContext mutationContext, ReshareDialogActions reshareActions, ResultCallback6 callback) {
        this.mutationContext = mutationContext;
        this.reshareActions = reshareActions;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReshareDialogActions actions = this.reshareActions;
        if (actions != null) {
            this.mutationContext.showReshareWarning = false;
            actions.onConfirm();
            this.callback.onSuccess(Boolean.valueOf(true));
        }
    }
}
