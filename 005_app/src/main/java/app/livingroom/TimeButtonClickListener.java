/*
 * Clicking the time button opens the platform time picker on the dialog's context. The chosen hour
 * and minute go to TimeSetListener, which validates them before the dialog changes.
 */
package app.livingroom;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;

import java.util.Calendar;

// this class handles what happens when the time button is clicked, showing the time picker
public final class TimeButtonClickListener implements View.OnClickListener {
    public final DateTimeSelectorDialog dateTimeSelectorDialog;

    public TimeButtonClickListener(DateTimeSelectorDialog dateTimeSelectorDialog) {
        this.dateTimeSelectorDialog = dateTimeSelectorDialog;
    }

    @Override
    public final void onClick(View v) {
        // Seeds the picker with the committed hour and minute, and follows the device's 24-hour
        // setting for its display.
        TimePickerDialog timePickerDialog = new TimePickerDialog(dateTimeSelectorDialog.getContext(), new TimeSetListener(dateTimeSelectorDialog),
                dateTimeSelectorDialog.calendar.get(Calendar.HOUR_OF_DAY), dateTimeSelectorDialog.calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(dateTimeSelectorDialog.getContext()));
        timePickerDialog.show();
    }
}
