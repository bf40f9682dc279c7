package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupUsersRequestsFilterType.
 */
public enum GraphQLGroupUsersRequestsFilterType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CITY,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupUsersRequestsFilterType fromString(String name) {
        for (GraphQLGroupUsersRequestsFilterType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
