package app.livingroom;

/**
 * A view that shows an event, bound with the source it is shown from.
 */
public interface EventModelBinder {
    void bindEvent(String sourceName, EventModel eventModel);
}
