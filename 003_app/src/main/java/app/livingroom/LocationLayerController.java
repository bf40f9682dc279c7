package app.livingroom;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

/**
 * The device-location layer of a Mapbox map. While started it hears the device's location
 * providers and keeps the newest fix in lastLocation; refresh brings that fix up to date from the
 * providers' last known locations at any time.
 */
public final class LocationLayerController implements LocationListener {
    public final Context context;
    public boolean started;
    public boolean listening;
    public Location lastLocation;
    /** The camera of the map the layer belongs to. */
    public MapCamera mapCamera;
    /** Whether the activator has set the layer up. */
    public boolean initialized;
    public boolean ready = true;
    public LocationComponentOptions options;
    public final LocationAnimator animator = new LocationAnimator();
    public LocationCameraTracker cameraController;
    public UserLocationLayer layerRenderer;
    public TrackingModeHandler trackingModeHandler;
    public SensorCompassEngine sensorCompassEngine;
    public CompassUpdater compassUpdater;
    public final Object eventListener = this;
    public Object trackingPolicy;
    public Object zoomProvider;
    public final Object trackingStateProvider = this;
    public LocationUpdateSource locationEngine;
    public final LocationListener locationCallback = this;
    public final LocationUpdateSource.Request locationRequest = new LocationUpdateSource.Request(30000L);
    /** How long, in ms, the last fix counts as current; 0 without a location engine. */
    public long staleTimeout;
    public boolean compassEnabled;
    public boolean accuracyEnabled;
    public boolean tracking;
    public int renderMode;
    public final MapCamera.CameraChangeListener cameraChangeListener = position -> {
        if (this.cameraController != null) {
            this.cameraController.onCameraMoved(position);
        }
    };
    /** A tap on the map stops the camera following the user. */
    public final Runnable mapClickListener = () -> {
        if (this.cameraController != null) {
            this.cameraController.setCameraMode(LocationCameraTracker.MODE_NONE);
        }
    };

    public LocationLayerController(Context context) {
        this.context = context;
    }

    /** Listens to every enabled provider; without the location permission nothing is heard. */
    public static void start(LocationLayerController controller) {
        LocationManager manager = (LocationManager) controller.context.getSystemService(Context.LOCATION_SERVICE);
        if (controller.listening || manager == null) {
            return;
        }
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 1000L, 0.0f, controller, Looper.getMainLooper());
                controller.listening = true;
            }
        } catch (SecurityException e) {
            controller.listening = false;
        }
    }

    public static void stop(LocationLayerController controller) {
        LocationManager manager = (LocationManager) controller.context.getSystemService(Context.LOCATION_SERVICE);
        if (controller.listening && manager != null) {
            manager.removeUpdates(controller);
        }
        controller.listening = false;
    }

    /** Takes the newest last known location of the enabled providers when it is newer. */
    public static void refresh(LocationLayerController controller) {
        LocationManager manager = (LocationManager) controller.context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    controller.onLocationChanged(location);
                }
            }
        } catch (SecurityException e) {
            // Without the permission the last fix stays.
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (this.lastLocation == null || location.getTime() >= this.lastLocation.getTime()) {
            this.lastLocation = location;
            if (this.tracking && this.cameraController != null) {
                this.cameraController.onLocationChanged(location);
            }
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    /** Turns the compass of the puck on or off. */
    public static void setCompassEnabled(LocationLayerController controller, boolean enabled) {
        controller.compassEnabled = enabled;
        CompassUpdater updater = controller.compassUpdater;
        if (updater == null) {
            return;
        }
        updater.sensorEngine = controller.sensorCompassEngine;
        updater.renderer = controller.cameraController != null ? controller.cameraController.renderer : null;
        if (enabled) {
            CompassUpdater.start(updater, updater.source);
        } else {
            updater.enabled = false;
            updater.handler.removeCallbacksAndMessages(null);
            if (updater.sensorEngine != null) {
                updater.sensorEngine.setEnabled(false);
            }
        }
    }

    /** Shows or hides the accuracy circle around the puck. */
    public static void setAccuracyEnabled(LocationLayerController controller, boolean enabled) {
        controller.accuracyEnabled = enabled;
        if (controller.cameraController != null) {
            controller.cameraController.renderer.accuracyVisible = enabled;
        }
    }

    /** From now on each new fix moves the puck, and the camera while it tracks. */
    public static void enableTracking(LocationLayerController controller) {
        controller.tracking = true;
    }

    public final void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        if (this.layerRenderer != null) {
            this.layerRenderer.setRenderMode(renderMode);
        }
    }
}
