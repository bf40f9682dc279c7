package app.livingroom;

/**
 * Reports a feed loader state machine transition that has no handler: the state, the event, the
 * product and the feed it happened in. The loaders keep running; the report is soft.
 */
public final class NetworkRequester {
    private final ErrorReporter errorReporter;

    public NetworkRequester(InjectorContext injector) {
        this.errorReporter = ErrorReporter.getInstance(injector);
    }

    /** fromStorage is true for the storage-backed loader, false for the network-only one. */
    public final void request(String state, String event, boolean fromStorage, String productId, String feedName) {
        this.errorReporter.softReport("CRFDataLoader_missing_transition",
                "No transition from " + state + " on " + event + " (product " + productId + ", feed " + feedName + ", storage " + fromStorage + ")");
    }
}
