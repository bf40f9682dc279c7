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
        if (options.A09 != null) {
            map.moveCamera(CameraUpdateConverter.toCameraUpdate(options.A09));
        }
        if (options.A00 != null || options.A01 != null) {
            map.setStyle(options.A01, options.A00);
        }
    }
}
