package app.livingroom;

import android.content.DialogInterface;

// this class handles what happens when the confirm time button is pressed (the positive button on the alert)
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final DateTimeSelectorDialog dateTimeSelectorDialog;

    public PositiveButtonListener(DateTimeSelectorDialog dateTimeSelectorDialog) {
        this.dateTimeSelectorDialog = dateTimeSelectorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TimeSelectionCallback timeSelectionCallback = this.dateTimeSelectorDialog.callback;
        // The callback may be null, and then confirming reports nothing. The initial value is
        // reported even if no picker was ever used.
        if (timeSelectionCallback != null) {
            timeSelectionCallback.onTimeSelected(this.dateTimeSelectorDialog.calendar.getTimeInMillis());
        }
    }
}
