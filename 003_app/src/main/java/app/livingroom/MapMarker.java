package app.livingroom;

/**
 * A marker shown on a map, as its options made it.
 */
public final class MapMarker {
    public final PinMarkerOptions options;

    public MapMarker(PinMarkerOptions options) {
        this.options = options;
    }
}
