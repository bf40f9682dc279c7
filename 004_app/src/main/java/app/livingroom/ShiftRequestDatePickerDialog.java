package app.livingroom;

import android.app.DatePickerDialog;
import android.content.Context;

/** The date dialog of the shift request form, opened on the day the picker field shows. */
public final class ShiftRequestDatePickerDialog extends DatePickerDialog {
    public ShiftRequestDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
