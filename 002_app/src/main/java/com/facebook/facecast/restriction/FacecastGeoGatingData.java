package com.facebook.facecast.restriction;

import app.livingroom.AudienceTargetingState;
import app.livingroom.GeoLocation;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * Who may watch a live video: an age range and genders, the places it is limited to or the places
 * it is kept from, and the locations it is excluded in. Unset parts are left out of its JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class FacecastGeoGatingData {
    @JsonProperty("age_min")
    public final int minAge;
    @JsonProperty("age_max")
    public final int maxAge;
    @JsonProperty("genders")
    public final ImmutableList<String> genders;
    @JsonProperty("geo_locations")
    public final FacecastGeoTargeting geoTargeting;
    @JsonProperty("excluded_countries")
    public final ImmutableList<String> excludedCountries;
    @JsonProperty("excluded_regions")
    public final ImmutableList<GeoLocation> excludedRegions;
    @JsonProperty("excluded_cities")
    public final ImmutableList<GeoLocation> excludedCities;
    @JsonProperty("excluded_location_ids")
    public final ImmutableList excludedLocations;

    public FacecastGeoGatingData(AudienceTargetingState state) {
        this.minAge = state.minAge;
        this.maxAge = state.maxAge;
        this.genders = state.stringLocations;
        this.geoTargeting = state.geoTargeting;
        this.excludedCountries = state.stateLocations;
        this.excludedRegions = state.countryLocations;
        this.excludedCities = state.cityLocations;
        this.excludedLocations = state.excludedLocations;
    }
}
