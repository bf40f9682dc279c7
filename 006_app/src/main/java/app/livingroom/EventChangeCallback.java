package app.livingroom;

/** Told when an event that a row shows has changed. */
public interface EventChangeCallback {
    void onChange(String eventId, EventFields event);
}
