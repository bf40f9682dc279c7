package app.livingroom;

/**
 * What the receivers that work in the background run their intents through.
 */
public final class BackgroundExecutors {
    private BackgroundExecutors() {
    }

    /** Lets through every intent that names what happened. */
    public static IncomingIntentRouter getExecutor() {
        return ReceiverFilters.defaultFilter();
    }
}
