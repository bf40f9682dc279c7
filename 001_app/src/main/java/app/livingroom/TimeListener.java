package app.livingroom;

/**
 * Told when the time shown by the time sticker changes, as the time and its units.
 */
public interface TimeListener {
    void onTimeChanged(String time, String units);
}
