package app.livingroom;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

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
}
