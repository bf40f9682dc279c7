package app.livingroom;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * The system date picker dialog, opened on a year, a month (0 to 11) and a day of the month.
 */
public final class DatePickerDialogCompat extends DatePickerDialog {
    public DatePickerDialogCompat(Context context, DatePickerDialog.OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
