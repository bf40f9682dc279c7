package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ServicesBookNowCTASubtype.
 */
public enum GraphQLServicesBookNowCTASubtype {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    INSTANT_BOOKING,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLServicesBookNowCTASubtype fromString(String name) {
        for (GraphQLServicesBookNowCTASubtype value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
