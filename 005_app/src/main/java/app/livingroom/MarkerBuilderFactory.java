package app.livingroom;

/**
 * Makes the builder for a performance marker.
 */
public interface MarkerBuilderFactory {
    MarkerBuilder createMarkerBuilder();
}
