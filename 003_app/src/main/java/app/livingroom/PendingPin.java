package app.livingroom;

/**
 * A pin waiting for its transaction to end: its place, the place's description and website, the
 * pin, and where it stands.
 */
public final class PendingPin {
    public final Object place;
    public final String description;
    public final String website;
    public final MapPin pin;
    public final double longitude;
    public final double latitude;

    public PendingPin(Object place, String description, String website, MapPin pin, double longitude, double latitude) {
        this.place = place;
        this.description = description;
        this.website = website;
        this.pin = pin;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
