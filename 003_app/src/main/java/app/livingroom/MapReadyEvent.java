package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.location.Location;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ready map that a MapViewContainer hands to its MapTapListeners: the Mapbox map (mapCamera)
 * shown by its view (dispatcher), spoken to in Facebook map model types.
 */
public final class MapReadyEvent {
    public final MapEventDispatcher dispatcher;
    public final MapCamera mapCamera;
    public final Map<String, Bitmap> images = new HashMap<>();
    public boolean compassEnabled = true;
    private final List<MapReadyListener> tapListeners = new ArrayList<>();
    private final List<MapLocationListener> locationListeners = new ArrayList<>();
    private final GestureDetector tapDetector;

    public MapReadyEvent(MapEventDispatcher dispatcher, MapCamera mapCamera) {
        this.dispatcher = dispatcher;
        this.mapCamera = mapCamera;
        this.tapDetector = new GestureDetector(dispatcher.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                dispatchTap(event.getX(), event.getY());
                return true;
            }
        });
        dispatcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (tapListeners.isEmpty()) {
                    return false;
                }
                // The whole gesture is taken so the detector sees its end and can tell a tap.
                tapDetector.onTouchEvent(event);
                return true;
            }
        });
    }

    /** The camera change is reported in Facebook model types. */
    public void addOnCameraChangeListener(final OnCameraChangeListener listener) {
        mapCamera.addCameraChangeListener(new MapCamera.CameraChangeListener() {
            @Override
            public void onCameraChanged(CameraPosition position) {
                listener.onCameraChanged(MapModelConverter.toFacebookCameraPosition(position));
            }
        });
    }

    /** The padded region the map shows now, or null before the view has a size. */
    public LatLngBounds getVisibleBounds() {
        if (dispatcher.getWidth() == 0 || dispatcher.getHeight() == 0) {
            return null;
        }
        VisibleRegion region = mapCamera.visibleRegionCalculator.getVisibleRegion(false);
        if (region.A04 == null) {
            return null;
        }
        return new LatLngBounds(new LatLng(region.A04.latitudeSouth, region.A04.longitudeWest), new LatLng(region.A04.latitudeNorth, region.A04.longitudeEast));
    }

    public void addTapListener(MapReadyListener listener) {
        tapListeners.add(listener);
    }

    public void addLocationListener(MapLocationListener listener) {
        locationListeners.add(listener);
    }

    /** Turning it on shows the device's last known location and tells the location listeners. */
    public void setLocationEnabled(boolean enabled) {
        mapCamera.myLocationEnabled = enabled;
        if (!enabled) {
            return;
        }
        LocationLayerController.refresh(mapCamera.locationLayerController);
        Location location = mapCamera.locationLayerController.lastLocation;
        if (location != null) {
            for (MapLocationListener listener : new ArrayList<>(locationListeners)) {
                listener.onLocationUpdate(location);
            }
        }
    }

    public void setCompassEnabled(boolean enabled) {
        this.compassEnabled = enabled;
    }

    /** Left, top, right, bottom in pixels kept clear of camera fits and the visible region. */
    public void setPadding(int left, int top, int right, int bottom) {
        mapCamera.setPadding(left, top, right, bottom);
    }

    /** Registers a pin bitmap under the icon name that symbol layers refer to. */
    public void addImage(Bitmap bitmap, String name) {
        images.put(name, bitmap);
    }

    /** The markers shown on the map, in the order they were added. */
    public final java.util.List<MapMarker> markers = new java.util.ArrayList<>();

    public MapMarker addMarker(PinMarkerOptions options) {
        MapMarker marker = new MapMarker(options);
        markers.add(marker);
        return marker;
    }

    public void clearMarkers() {
        markers.clear();
    }

    public void moveCamera(MapCameraUpdate update) {
        mapCamera.moveCamera(update);
    }

    public void animateCamera(MapCameraUpdate update, int durationMs, Runnable onFinished) {
        mapCamera.animateCamera(update, durationMs, onFinished);
    }

    private void dispatchTap(float x, float y) {
        LatLng latLng = MapModelConverter.toFacebookLatLng(mapCamera.visibleRegionCalculator.nativeMap.latLngForPixel(new PointF(x, y)));
        for (MapReadyListener listener : new ArrayList<>(tapListeners)) {
            listener.onMapTap(latLng);
        }
    }
}
