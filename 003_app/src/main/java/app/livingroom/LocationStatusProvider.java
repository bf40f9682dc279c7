package app.livingroom;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location, from whichever provider has the newest fix; null when there
 * is none or the app may not read it.
 */
public final class LocationStatusProvider {
    private final Context context;

    public LocationStatusProvider(Context context) {
        this.context = context;
    }

    public LocationSpec getLocationSpec() {
        LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : new LocationSpec(best);
    }
}
