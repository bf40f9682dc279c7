package app.livingroom;

/**
 * Hears the page bus's events by id: it names the ids it wants, then gets each event posted under
 * one of them.
 */
public interface PageEventListener extends ChannelRequestListener {
    void registerEventIds(EventRegistrar registrar);

    void onEvent(Event event);

    @Override
    default void registerEvents(EventRegistrar registrar) {
        registerEventIds(registrar);
    }

    @Override
    default void onEvent(Event2 event) {
        if (event instanceof Event) {
            onEvent((Event) event);
        }
    }
}
