/*
 * Holds the settings of the map's user location layer: the context, camera and collaborators given
 * at construction, plus options and a render mode that callers may replace later.
 */
package app.livingroom;

import android.content.Context;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

/** The map layer of the user's location puck, drawn in the render mode asked for. */
public final class UserLocationLayer {
    public final Context context;
    public final MapCamera mapCamera;
    public final Object eventListener;
    public final Object trackingPolicy;
    public final Object zoomProvider;
    public LocationComponentOptions options;
    /**
     * Stays 0 until setRenderMode is called, because the constructor does not set it.
     */
    public int renderMode;
    public boolean visible = true;

    public UserLocationLayer(Context context, MapCamera mapCamera, Object eventListener, Object trackingPolicy, LocationComponentOptions options, Object zoomProvider) {
        this.context = context;
        this.mapCamera = mapCamera;
        this.eventListener = eventListener;
        this.trackingPolicy = trackingPolicy;
        this.options = options;
        this.zoomProvider = zoomProvider;
    }

    /**
     * Only replaces the stored options; nothing in this class redraws the layer.
     */
    public final void applyOptions(LocationComponentOptions options) {
        this.options = options;
    }

    public final void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
