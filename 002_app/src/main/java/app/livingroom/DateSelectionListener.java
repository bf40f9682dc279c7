package app.livingroom;

import java.util.Calendar;

/**
 * Told the date (and time) a picker settled on.
 */
public interface DateSelectionListener {
    void onDateSelected(Calendar calendar);
}
