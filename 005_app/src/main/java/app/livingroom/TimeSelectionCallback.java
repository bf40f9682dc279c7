package app.livingroom;

/**
 * Told the date and time picked in a DateTimeSelectorDialog, in milliseconds since the epoch.
 */
public interface TimeSelectionCallback {
    void onTimeSelected(long timeMillis);
}
