package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupJoinState.
 */
public enum GraphQLGroupJoinState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A03,
    A05,
    CAN_REQUEST,
    CANNOT_JOIN_OR_REQUEST,
    CAN_JOIN,
    MEMBER,
    REQUESTED,
    A04,
    A06;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupJoinState fromString(String name) {
        for (GraphQLGroupJoinState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
