package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ServicesBookNowCTACategory.
 */
public enum GraphQLServicesBookNowCTACategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    AVAILABILITY;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLServicesBookNowCTACategory fromString(String name) {
        for (GraphQLServicesBookNowCTACategory value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
