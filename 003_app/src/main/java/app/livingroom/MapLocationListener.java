package app.livingroom;

import android.location.Location;

/**
 * Hears the device location that a map with my-location enabled shows.
 */
public interface MapLocationListener {
    void onLocationUpdate(Location location);
}
