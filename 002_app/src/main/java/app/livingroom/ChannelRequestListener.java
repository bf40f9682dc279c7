package app.livingroom;

/**
 * A subscriber of the event bus that names the event types it takes; the bus hands it only
 * events of those types.
 */
public interface ChannelRequestListener {
    void registerEvents(EventRegistrar registrar);

    void onEvent(Event2 event);
}
