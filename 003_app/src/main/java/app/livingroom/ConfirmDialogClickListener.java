/*
 * When the dialog button is pressed, sets dialogConfirmed on the component's data model. It then
 * replays the component's create-ad click listener on the create-ad button, if a listener is set.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.View;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final CreateAdComponent presenter;

    public ConfirmDialogClickListener(CreateAdComponent p) {
        this.presenter = p;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The flag is set before the replay, so the click handler sees the dialog as already
        // confirmed.
        presenter.dataModel.dialogConfirmed = true;
        View.OnClickListener clickListener = presenter.getClickListener();
        if (clickListener != null) {
            clickListener.onClick(presenter.createAdButton);
        }
    }
}
