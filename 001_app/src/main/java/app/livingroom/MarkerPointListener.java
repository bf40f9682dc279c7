package app.livingroom;

/** Told of every point reported on a marker it is registered for. */
public interface MarkerPointListener {
    void onMarkerPoint(Marker marker, String name, long timestamp);
}
