package com.facebook.places.create.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The error data the server sends with a refused place creation, as read from its JSON: the name
 * it found invalid, or the existing places that look like the one being created.
 */
public final class PlaceCreationErrorParser {
    private PlaceCreationErrorParser() {
    }

    /** The place's name was refused; the server may suggest one it accepts. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InvalidNameException extends Exception {
        @JsonProperty("suggested_name")
        public String suggestedName;

        public InvalidNameException() {
        }
    }

    /** An existing place that looks like the one being created, thrown for the user to pick. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SimilarPlaceException extends Exception {
        @JsonProperty("id")
        public String placeId;

        @JsonProperty("name")
        public String name;

        public SimilarPlaceException() {
        }
    }

    /** The list of similar places, nearest first. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SimilarPlaceWrapper {
        @JsonProperty("similar_places")
        public List<SimilarPlaceException> similarPlaces;

        public SimilarPlaceWrapper() {
        }
    }
}
