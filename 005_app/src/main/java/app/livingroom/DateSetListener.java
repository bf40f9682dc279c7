package app.livingroom;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

// this class acts as a callback for the date picker which processes the new date and updates the button
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateTimeSelectorDialog dateTimeSelectorDialog;

    public DateSetListener(DateTimeSelectorDialog dateTimeSelectorDialog) {
        this.dateTimeSelectorDialog = dateTimeSelectorDialog;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // set up the new date
        this.dateTimeSelectorDialog.pendingCalendar.setTimeInMillis(this.dateTimeSelectorDialog.calendar.getTimeInMillis());
        this.dateTimeSelectorDialog.pendingCalendar.set(year, month, day);

        if (!DateTimeSelectorDialog.validateTime(this.dateTimeSelectorDialog, this.dateTimeSelectorDialog.pendingCalendar)) {
            return;
        }

        // update the calendar and the date display
        this.dateTimeSelectorDialog.calendar.set(year, month, day);
        DateTimeSelectorDialog.updateDateText(this.dateTimeSelectorDialog);
    }
}
