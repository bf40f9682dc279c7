package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * A map container's layer: the pins its spec builds, and the button, at the container's button
 * position, that reports a problem with the map through mapReporter.
 */
public final class MapLayer {
    public final com.facebook.maps.pins.MapLayer pins;
    public final ButtonPosition buttonPosition;
    public final Drawable reportIcon;
    public MapReporter mapReporter;

    public MapLayer(LayerSpec spec, ButtonPosition buttonPosition, MapReporter mapReporter, Drawable reportIcon) {
        this.pins = spec.build();
        this.buttonPosition = buttonPosition;
        this.mapReporter = mapReporter;
        this.reportIcon = reportIcon;
    }
}
