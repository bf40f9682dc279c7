package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupTemporaryFollowState.
 */
public enum GraphQLGroupTemporaryFollowState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CAN_TEMPORARY_FOLLOW,
    TEMPORARY_FOLLOWING,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupTemporaryFollowState fromString(String name) {
        for (GraphQLGroupTemporaryFollowState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
