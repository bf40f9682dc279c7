package app.livingroom;

/** Told when an event's viewer status changes on a button, with the event's new status model. */
public interface EventListener {
    void onEventUpdated(String eventId, Object statusModel);
}
