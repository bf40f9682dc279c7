package app.livingroom;

import java.util.Calendar;

/**
 * Told the time a time picker settled on.
 */
public interface TimeSelectionListener {
    void onTimeSelected(Calendar time);
}
