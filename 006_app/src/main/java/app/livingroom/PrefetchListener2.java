/*
 * Prefetch listener contract. Three setters record the active, did-prefetch and done states, and
 * five gate checks each take a gatekeeper store.
 */
package app.livingroom;

public interface PrefetchListener2 {
    void setPrefetchActive(boolean isPrefetchActive);

    void setDidPrefetch(boolean didPrefetch);

    void setPrefetchDone(boolean isPrefetchDone);

    boolean isPrefetchAllowed(GatekeeperStore viewerContext);

    boolean isPrefetchEnabled(GatekeeperStore viewerContext);

    boolean isPrefetchBlocked(GatekeeperStore viewerContext);

    boolean canPrefetchForViewer(GatekeeperStore viewerContext);

    boolean isPrefetchSuppressed(GatekeeperStore viewerContext);
}
