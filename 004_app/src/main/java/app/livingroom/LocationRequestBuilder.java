package app.livingroom;

import android.location.Location;

/** A place search near a location: where it comes from, whether it refreshes, and its category. */
public final class LocationRequestBuilder {
    public Location location;
    public Integer source;
    public boolean shouldRefresh;
    public Integer category;
}
