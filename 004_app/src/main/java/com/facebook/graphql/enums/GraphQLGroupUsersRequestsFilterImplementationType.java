package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupUsersRequestsFilterImplementationType.
 */
public enum GraphQLGroupUsersRequestsFilterImplementationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DROPDOWN,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupUsersRequestsFilterImplementationType fromString(String name) {
        for (GraphQLGroupUsersRequestsFilterImplementationType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
