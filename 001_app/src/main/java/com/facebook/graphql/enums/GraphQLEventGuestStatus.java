package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventGuestStatus.
 */
public enum GraphQLEventGuestStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    GOING,
    A06,
    MAYBE,
    NOT_GOING;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEventGuestStatus fromString(String name) {
        for (GraphQLEventGuestStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
