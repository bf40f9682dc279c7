package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AdGeoLocationType.
 */
public enum GraphQLAdGeoLocationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    COUNTRY,
    REGION,
    CITY,
    COUNTRY_GROUP;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAdGeoLocationType fromString(String name) {
        for (GraphQLAdGeoLocationType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
