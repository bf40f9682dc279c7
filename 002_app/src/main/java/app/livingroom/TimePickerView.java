package app.livingroom;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Shows a time of day; a tap opens the system time picker on it. A clearable one can be emptied.
 */
public class TimePickerView extends FbTextView implements View.OnClickListener {
    /**
     * Hears the time a user picked, on the day the picker showed before.
     */
    public interface OnCalendarTimePickedListener {
        void onTimePicked(Calendar time);
    }

    private Calendar time;
    private boolean clearable = true;
    private OnCalendarTimePickedListener listener;

    public TimePickerView(Context context) {
        super(context);
        init();
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** A tap picks a time; a long press empties a clearable one. */
    private void init() {
        setOnClickListener(this);
        setOnLongClickListener(view -> {
            if (!this.clearable) {
                return false;
            }
            setTime(null);
            return true;
        });
    }

    public void setTime(Calendar time) {
        this.time = time == null ? null : (Calendar) time.clone();
        setText(time == null ? null : DateFormat.getTimeFormat(getContext()).format(time.getTime()));
    }

    public void setIsClearable(boolean clearable) {
        this.clearable = clearable;
    }

    public void setOnCalendarTimePickedListener(OnCalendarTimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        final Calendar shown = this.time != null ? (Calendar) this.time.clone() : Calendar.getInstance();
        new TimePickerDialog(getContext(), (picker, hourOfDay, minute) -> {
            shown.set(Calendar.HOUR_OF_DAY, hourOfDay);
            shown.set(Calendar.MINUTE, minute);
            setTime(shown);
            if (this.listener != null) {
                this.listener.onTimePicked((Calendar) shown.clone());
            }
        }, shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE), DateFormat.is24HourFormat(getContext())).show();
    }
}
