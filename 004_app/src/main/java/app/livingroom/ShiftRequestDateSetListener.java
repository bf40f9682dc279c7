/*
 * Applies a date picked in a DatePickerDialog to a shared Calendar and reports the resulting
 * millis through onTimeSelected.
 */
package app.livingroom;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class ShiftRequestDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final ShiftRequestChangeListener listener;

    public ShiftRequestDateSetListener(final Calendar calendar, final ShiftRequestChangeListener listener) {
        this.calendar = calendar;
        this.listener = listener;
    }
    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int n, final int n2) {
        // Setting only year, month and day keeps the hour and minute already in the calendar, so
        // the picked date carries the earlier time of day.
        this.calendar.set(year, n, n2);
        this.listener.onTimeSelected(this.calendar.getTimeInMillis());
    }
}
