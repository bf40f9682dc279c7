package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FriendshipStatus.
 */
public enum GraphQLFriendshipStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01,
    A04,
    A03,
    A05,
    A06,
    A02,
    OUTGOING_REQUEST,
    CAN_REQUEST,
    ARE_FRIENDS,
    CANNOT_REQUEST;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLFriendshipStatus fromString(String name) {
        for (GraphQLFriendshipStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
