package com.facebook.facecast.restriction;

import app.livingroom.GeoLocation;
import app.livingroom.GeoTargetingBuilder;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/** The places a live video is limited to: country keys, and region and city locations. */
public final class FacecastGeoTargeting {
    @JsonProperty("countries")
    public final ImmutableList<String> countries;
    @JsonProperty("regions")
    public final ImmutableList<GeoLocation> regions;
    @JsonProperty("cities")
    public final ImmutableList<GeoLocation> cities;

    public FacecastGeoTargeting(GeoTargetingBuilder builder) {
        this.countries = builder.stringLocations;
        this.regions = builder.regionLocations;
        this.cities = builder.countryLocations;
    }
}
