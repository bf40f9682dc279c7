package app.livingroom;

/** Why the feed fetched a batch, as the collection manager is told it. */
public final class FetchReasons {
    /** The first load of the feed. */
    public static final int INITIAL_LOAD = 0;

    private FetchReasons() {
    }

    public static boolean isInitialLoad(int reason) {
        return reason == INITIAL_LOAD;
    }
}
