package app.livingroom;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

// this class acts as a callback for the time picker which processes the new time and updates the button
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final DateTimeSelectorDialog dateTimeSelectorDialog;

    public TimeSetListener(DateTimeSelectorDialog dateTimeSelectorDialog) {
        this.dateTimeSelectorDialog = dateTimeSelectorDialog;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // set up the new time
        this.dateTimeSelectorDialog.pendingCalendar.setTimeInMillis(this.dateTimeSelectorDialog.calendar.getTimeInMillis());
        this.dateTimeSelectorDialog.pendingCalendar.set(Calendar.HOUR_OF_DAY, hour);
        this.dateTimeSelectorDialog.pendingCalendar.set(Calendar.MINUTE, minute);

        if (!DateTimeSelectorDialog.validateTime(this.dateTimeSelectorDialog, this.dateTimeSelectorDialog.pendingCalendar)) {
            return;
        }

        // update the calendar and the time display
        this.dateTimeSelectorDialog.calendar.set(Calendar.HOUR_OF_DAY, hour);
        this.dateTimeSelectorDialog.calendar.set(Calendar.MINUTE, minute);
        DateTimeSelectorDialog.updateTimeText(this.dateTimeSelectorDialog);
    }
}
