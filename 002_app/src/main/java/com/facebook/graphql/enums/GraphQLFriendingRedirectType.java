package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FriendingRedirectType.
 */
public enum GraphQLFriendingRedirectType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PROFILE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLFriendingRedirectType fromString(String name) {
        for (GraphQLFriendingRedirectType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
