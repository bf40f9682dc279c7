package app.livingroom;

import android.content.DialogInterface;

// this class handles what happens when the cancel button is clicked (the negative button on the alert)
public final class CancelButtonListener implements DialogInterface.OnClickListener {
    public final DateTimeSelectorDialog dateTimeSelectorDialog;

    public CancelButtonListener(DateTimeSelectorDialog dateTimeSelectorDialog) {
        this.dateTimeSelectorDialog = dateTimeSelectorDialog;
    }

    /**
     * Discards any picks; the caller's calendar was never changed because the dialog works on a
     * copy.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // no callback, the dialog is only dismissed
        this.dateTimeSelectorDialog.dismiss();
    }
}
