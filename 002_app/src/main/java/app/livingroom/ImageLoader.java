package app.livingroom;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

/**
 * The device's last known location, newest of its location providers. Nothing is known without
 * the location permission.
 */
public class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageLoader getInstance(InjectorLike injector) {
        return new ImageLoader(ContextProvider.getAppContext(injector));
    }

    /** The newest fix the providers hold, or null when there is none. */
    public LocationSpec getLocationSpec() {
        return createLocationSpec(Long.MAX_VALUE, Float.MAX_VALUE);
    }

    /** The newest fix no older than maxAgeMs and accurate within maxAccuracyMeters, or null. */
    public LocationSpec createLocationSpec(long maxAgeMs, float maxAccuracyMeters) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(false)) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                return null;
            }
            if (location != null && (newest == null || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = location;
            }
        }
        if (newest == null) {
            return null;
        }
        long ageMs = SystemClock.elapsedRealtime() - newest.getElapsedRealtimeNanos() / 1_000_000L;
        if (ageMs > maxAgeMs || (newest.hasAccuracy() && newest.getAccuracy() > maxAccuracyMeters)) {
            return null;
        }
        return new LocationSpec(newest);
    }
}
