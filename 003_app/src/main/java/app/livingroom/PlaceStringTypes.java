package app.livingroom;

import com.facebook.graphql.enums.GraphQLPlaceType;

/** Which wording a place takes in the place picker. */
public final class PlaceStringTypes {
    private PlaceStringTypes() {
    }

    /** A city is named as a place one is in rather than at. */
    public static boolean isCity(CheckinPlace place) {
        return place.getPlaceType() == GraphQLPlaceType.CITY;
    }
}
