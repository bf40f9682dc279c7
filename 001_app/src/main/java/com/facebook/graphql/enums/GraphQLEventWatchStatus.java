package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventWatchStatus.
 */
public enum GraphQLEventWatchStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    WATCHED,
    UNWATCHED,
    GOING,
    DECLINED,
    NONE,
    UNRECOGNIZED,
    A03,
    REGISTERED,
    DEFAULT_STATUS;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEventWatchStatus fromString(String name) {
        for (GraphQLEventWatchStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
