package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TopFollowerBadgeFanOptInStatus.
 */
public enum GraphQLTopFollowerBadgeFanOptInStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A04,
    OPTED_IN;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLTopFollowerBadgeFanOptInStatus fromString(String name) {
        for (GraphQLTopFollowerBadgeFanOptInStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
