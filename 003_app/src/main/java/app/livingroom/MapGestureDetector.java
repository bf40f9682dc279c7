package app.livingroom;

/**
 * The gestures of a map view; cancelAnimators stops the camera animation a gesture started.
 */
public final class MapGestureDetector {
    private final MapEventDispatcher owner;

    public MapGestureDetector(MapEventDispatcher owner) {
        this.owner = owner;
    }

    public final void cancelAnimators() {
        if (owner.mapCamera != null) {
            owner.mapCamera.cancelAnimation();
        }
    }
}
