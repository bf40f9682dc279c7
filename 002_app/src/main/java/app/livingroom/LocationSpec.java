package app.livingroom;

import android.location.Location;

/** A device location fix that does not change: where, how exactly, and when it was taken. */
public class LocationSpec {
    public final Location location;
    /** Whether the fix came from a mock provider; null when that is not known. */
    public final Boolean mock;

    public LocationSpec(Location location) {
        this(location, null);
    }

    public LocationSpec(Location location, Boolean mock) {
        this.location = new Location(location);
        this.mock = mock;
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
