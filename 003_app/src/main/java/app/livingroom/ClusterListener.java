package app.livingroom;

/**
 * Hears a map view regroup its markers and tells the pin manager's callback.
 */
public final class ClusterListener {
    public final MapReadyEvent map;
    public final PinClusterCallback callback;

    public ClusterListener(MapReadyEvent map, PinClusterCallback callback) {
        this.map = map;
        this.callback = callback;
    }

    public final void onClustersChanged() {
        this.callback.onClustersChanged();
    }
}
