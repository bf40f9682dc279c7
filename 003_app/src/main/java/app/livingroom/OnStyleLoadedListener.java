package app.livingroom;

/**
 * Told once the map's style has loaded and layers can be added.
 */
public interface OnStyleLoadedListener {
    void onMapReady(StyleState styleState);
}
