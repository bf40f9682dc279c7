package app.livingroom;

/**
 * Starts the extra parameters of one logged camera or composer event.
 */
public final class EventParamsFactory {
    public static EventParamsBuilder create() {
        return new EventParamsBuilder();
    }
}
