package app.livingroom;

/**
 * Hears the feedback events a keyed subscription hands it. A subscriber gives its handling under
 * either name: onEvent passes the event on to handle unless it is given itself.
 */
public interface EventSubscriber8 {
    default void onEvent(Object event) {
        handle(event);
    }

    default void handle(Object event) {
    }
}
