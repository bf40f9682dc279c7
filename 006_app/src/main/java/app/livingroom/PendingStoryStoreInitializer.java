package app.livingroom;

/**
 * Whether the pending story store has been filled from its database in this run.
 */
public final class PendingStoryStoreInitializer {
    public static volatile boolean initialized;

    private PendingStoryStoreInitializer() {
    }
}
