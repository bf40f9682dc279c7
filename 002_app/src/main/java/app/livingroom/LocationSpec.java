package app.livingroom;

import android.location.Location;

/** A device location fix that does not change: where, how exactly, and when it was taken. */
public class LocationSpec {
    private final Location location;

    public LocationSpec(Location location) {
        this.location = new Location(location);
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getAccuracyMeters() {
        return location.getAccuracy();
    }

    /** A copy of the fix, so that callers cannot change this one. */
    public Location getLocation() {
        return new Location(location);
    }
}
