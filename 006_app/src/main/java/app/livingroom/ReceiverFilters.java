package app.livingroom;

/** The intent filters receivers are built with when they take no router of their own. */
public final class ReceiverFilters {
    private static final IncomingIntentRouter DEFAULT = new IncomingIntentRouter(null);

    private ReceiverFilters() {
    }

    /** Lets through every intent that names what happened. */
    public static IncomingIntentRouter defaultFilter() {
        return DEFAULT;
    }
}
