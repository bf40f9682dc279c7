package app.livingroom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Shows a date; a tap opens the system date picker on it, from the earliest date allowed on.
 */
public class CalendarDatePicker extends FbTextView implements View.OnClickListener {
    /**
     * Hears the date a user picked, with the time of day the picker showed before.
     */
    public interface OnCalendarDatePickedListener {
        void onDatePicked(Calendar date);
    }

    private Calendar date;
    private long minDate;
    private OnCalendarDatePickedListener listener;
    /** Whether the picker closes once a date is picked. */
    public boolean autoClose = true;

    public CalendarDatePicker(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public CalendarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public void setDate(Calendar date) {
        this.date = date == null ? null : (Calendar) date.clone();
        setText(date == null ? null : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date.getTime()));
    }

    public void setOnCalendarDatePickedListener(OnCalendarDatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        final Calendar shown = this.date != null ? (Calendar) this.date.clone() : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, dayOfMonth) -> {
            shown.set(year, month, dayOfMonth);
            setDate(shown);
            if (this.listener != null) {
                this.listener.onDatePicked((Calendar) shown.clone());
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (this.minDate > 0) {
            dialog.getDatePicker().setMinDate(this.minDate);
        }
        dialog.show();
    }
}
