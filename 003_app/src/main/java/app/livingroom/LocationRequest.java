package app.livingroom;

import android.location.Location;

/**
 * One place search: the typed query, the location to search around and how the search was
 * started. Fields not set stay null or false.
 */
public final class LocationRequest {
    public String query;
    public Location location;
    public boolean locationPreset;
    public Integer searchMode;
    public Integer pickerMode;
    public Integer mode;
    public Integer resultType;
    public LocationSource source;
    public String referrerName;
    public String fallbackId;
    public String sessionId;
}
