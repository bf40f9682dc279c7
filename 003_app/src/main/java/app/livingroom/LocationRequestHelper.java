package app.livingroom;

import android.location.Location;

/** Holds the device location that place requests are made near; null until one is known. */
public final class LocationRequestHelper {
    private static volatile LocationRequestHelper sInstance;

    public Location location;

    public static LocationRequestHelper get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LocationRequestHelper.class) {
                if (sInstance == null) {
                    sInstance = new LocationRequestHelper();
                }
            }
        }
        return sInstance;
    }
}
