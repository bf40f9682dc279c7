package app.livingroom;

/**
 * A place a search is made from: its latitude and longitude, the radius (in meters) it is known
 * within, and how old, in milliseconds, the fix was when it was taken; radius and age are null when
 * not known.
 */
public final class Location {
    private final double latitude;
    private final double longitude;
    private final Float radius;
    private final Long cacheAgeMillis;

    public Location(double latitude, double longitude, Float radius, Long cacheAgeMillis) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.cacheAgeMillis = cacheAgeMillis;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public Float getRadius() {
        return this.radius;
    }

    public Long getCacheAgeMillis() {
        return this.cacheAgeMillis;
    }
}
