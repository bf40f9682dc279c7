package app.livingroom;

import com.facebook.maps.mapbox.FbMapboxMapOptions;

/**
 * Applies the view's options to its new map: the start camera, then the style (the inline JSON
 * when there is one, else the style uri).
 */
public final class OptionsInitializer implements OnMapReadyCallback {
    public final MapboxMapView view;
    public final FbMapboxMapOptions options;

    public OptionsInitializer(MapboxMapView view, FbMapboxMapOptions options) {
        this.view = view;
        this.options = options;
    }

    @Override
    public void onMapReady(MapCamera map) {
        if (options == null) {
            return;
        }
        if (options.cameraPosition != null) {
            map.moveCamera(CameraUpdateConverter.toCameraUpdate(options.cameraPosition));
        }
        if (options.styleJson != null || options.styleUri != null) {
            map.setStyle(options.styleUri, options.styleJson);
        }
    }
}
