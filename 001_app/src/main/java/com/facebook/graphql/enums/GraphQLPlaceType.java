package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PlaceType.
 */
public enum GraphQLPlaceType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A03,
    CITY,
    STATE_PROVINCE,
    COUNTRY,
    A04,
    A05,
    A07;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPlaceType fromString(String name) {
        for (GraphQLPlaceType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
