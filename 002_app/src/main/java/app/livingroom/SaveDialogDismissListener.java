/*
 * When the dialog is dismissed without having been submitted, the save counts as cancelled: false
 * is reported to the coordinator and the flow moves to the post-save snackbar.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class SaveDialogDismissListener implements DialogInterface.OnDismissListener {
    public final CreateListDialogController owner;

    public SaveDialogDismissListener(CreateListDialogController owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // Skipped when submitted is set or there is no listState, so nothing is reported here in
        // those cases.
        if (!this.owner.submitted && this.owner.listState != null) {
            SaveActionCoordinator.notifyCallback(this.owner.listState.coordinator, false);
            SaveActionCoordinator.fireEvent(this.owner.listState.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
        }
    }
}
