package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * The Facebook map view: the same map engine as the Mapbox view, set up from FacebookMapOptions.
 * Its map is made once the view has a size; work asked for before then runs at that point.
 */
public final class FacebookMapView extends MapEventDispatcher {
    private static final String STATE_CAMERA = "facebook_map_cameraPosition";

    public final FacebookMapOptions mapOptions;

    public FacebookMapView(Context context, FacebookMapOptions mapOptions) {
        super(context, null);
        this.mapOptions = mapOptions;
        if (mapOptions != null) {
            queueAction(new OnMapReadyCallback() {
                @Override
                public void onMapReady(MapCamera map) {
                    applyOptions(map);
                }
            });
        }
    }

    private void applyOptions(MapCamera map) {
        if (this.mapOptions.styleUrl != null) {
            map.setStyle(this.mapOptions.styleUrl, null);
        }
        CameraPosition start = MapModelConverter.toMapboxCameraPosition(this.mapOptions.cameraPosition);
        if (start != null) {
            double zoom = Math.max(this.mapOptions.minZoom, Math.min(this.mapOptions.maxZoom, start.zoom));
            map.moveCamera(new CameraPositionUpdate(start.bearing, start.target, start.tilt, zoom));
        }
    }

    /** Work on the map once it exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        queueAction(callback);
    }

    /** A camera saved by onSaveInstanceState wins over the options' start camera. */
    public void onCreate(Bundle savedInstanceState) {
        final CameraPosition saved = savedInstanceState == null ? null : (CameraPosition) savedInstanceState.getParcelable(STATE_CAMERA);
        if (saved != null) {
            queueAction(new OnMapReadyCallback() {
                @Override
                public void onMapReady(MapCamera map) {
                    map.moveCamera(CameraUpdateConverter.toCameraUpdate(saved));
                }
            });
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (this.mapCamera != null) {
            outState.putParcelable(STATE_CAMERA, this.mapCamera.getCameraPosition());
        }
    }

    /** This engine keeps no tile or image cache, so there is nothing to give back. */
    public void onLowMemory() {
    }
}
