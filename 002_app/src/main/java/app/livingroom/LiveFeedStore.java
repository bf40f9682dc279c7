package app.livingroom;

/** The state of a feed on screen: its collection of edges. */
public final class LiveFeedStore {
    private final LiveFeedCollection collection = new LiveFeedCollection();

    public static LiveFeedCollection getCollection(LiveFeedStore store) {
        return store.collection;
    }
}
