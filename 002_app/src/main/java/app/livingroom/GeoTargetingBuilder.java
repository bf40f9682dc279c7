package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Collects the location lists of an include-mode geo targeting before it is built. */
public final class GeoTargetingBuilder {
    public ImmutableList<String> stringLocations;
    public ImmutableList<GeoLocation> regionLocations;
    public ImmutableList<GeoLocation> countryLocations;
}
