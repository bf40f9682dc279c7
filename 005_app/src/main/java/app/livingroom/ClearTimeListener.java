package app.livingroom;

import android.content.DialogInterface;

// this class handles what happens when the clear time button is pressed (the negative button on the alert)
public final class ClearTimeListener implements DialogInterface.OnClickListener {
    public final DateTimeSelectorDialog dateTimeSelectorDialog;

    public ClearTimeListener(DateTimeSelectorDialog dateTimeSelectorDialog) {
        this.dateTimeSelectorDialog = dateTimeSelectorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // pass 0 to indicate clearing the time
        this.dateTimeSelectorDialog.callback.onTimeSelected(0L);
    }
}
