package app.livingroom;

import android.content.Context;

import com.facebook.maps.delegate.MapOptions;

/**
 * The map view that a places surface adds to its layout: a MapViewContainer on the options' map
 * source, with its overlay properties, its map-problem reporter and the location shown on it.
 */
public class MapSourceConfig extends MapViewContainer {
    /** Whether the map's layers load off the main thread. */
    public static boolean ENABLED;

    public final OverlayProperties overlayProperties;
    public final MapReporter reportLauncher;
    public boolean locationEnabled;
    public LocationUpdateSource locationEngine;

    public MapSourceConfig(Context context, MapOptions mapOptions) {
        super(context, mapOptions);
        this.overlayProperties = new OverlayProperties(this);
        this.reportLauncher = new MapReporter(context);
        setMapReporterLauncher(this.reportLauncher);
    }
}
