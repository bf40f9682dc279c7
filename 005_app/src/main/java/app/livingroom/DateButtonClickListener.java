/*
 * Clicking the dialog's date button opens a date picker whose result goes to DateSetListener,
 * which validates it before the dialog's calendar changes.
 */
package app.livingroom;

import android.view.ContextThemeWrapper;
import android.view.View;

// this class handles what happens when the date button is clicked, showing the date picker
public final class DateButtonClickListener implements View.OnClickListener {
    public final DateTimeSelectorDialog dateTimeSelectorDialog;

    public DateButtonClickListener(DateTimeSelectorDialog dateTimeSelectorDialog) {
        this.dateTimeSelectorDialog = dateTimeSelectorDialog;
    }

    @Override
    public final void onClick(View v) {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, which
        // is the form the picker expects.
        DatePickerDialogCompat datePickerDialog = new DatePickerDialogCompat(new ContextThemeWrapper(this.dateTimeSelectorDialog.getContext(), 2131886106), new DateSetListener(this.dateTimeSelectorDialog),
                this.dateTimeSelectorDialog.calendar.get(1), this.dateTimeSelectorDialog.calendar.get(2), this.dateTimeSelectorDialog.calendar.get(5));

        datePickerDialog.show();
    }
}
