/*
 * Mutable holder for one audience-targeting setup: an age range, a geo-targeting object, and
 * location lists split by kind, including excluded locations. The ages start at 0 and the
 * references start null until assigned.
 */
package app.livingroom;

import com.facebook.facecast.restriction.FacecastGeoTargeting;
import com.google.common.collect.ImmutableList;

public final class AudienceTargetingState {
    public int maxAge;
    public int minAge;
    public FacecastGeoTargeting geoTargeting;
    public ImmutableList<GeoLocation> cityLocations;
    public ImmutableList<GeoLocation> countryLocations;
    public ImmutableList<String> stringLocations;
    public ImmutableList<String> stateLocations;
    public ImmutableList<GeoLocation> excludedLocations;

    public AudienceTargetingState() {
    }
}
