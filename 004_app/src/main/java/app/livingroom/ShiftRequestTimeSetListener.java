/*
 * Applies an hour and minute picked in a TimePickerDialog to a shared Calendar and reports the
 * resulting millis through onTimeSelected.
 */
package app.livingroom;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class ShiftRequestTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final ShiftRequestChangeListener listener;

    public ShiftRequestTimeSetListener(final Calendar calendar, final ShiftRequestChangeListener listener) {
        this.calendar = calendar;
        this.listener = listener;
    }
    @Override
    public final void onTimeSet(final TimePicker timePicker, final int n, final int n2) {
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. The date, seconds and milliseconds already
        // in the calendar stay, so picking 14 and 5 on a calendar at 9:30:15 gives 14:05:15 on the
        // same day.
        this.calendar.set(11, n);
        this.calendar.set(12, n2);
        this.listener.onTimeSelected(this.calendar.getTimeInMillis());
    }
}
