package app.livingroom;

/** Hears that the map view of a map section is ready, and refreshes the section's view. */
public final class MapViewCallback {
    public final MapSection section;

    public MapViewCallback(MapSection section) {
        this.section = section;
    }

    public void onMapReady() {
        section.refreshIfVisible(true);
    }
}
