package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum VideoBroadcastAdFormat.
 */
public enum GraphQLVideoBroadcastAdFormat {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01,
    GAMING_CAROUSEL,
    MID_ROLL_SQUEEZEBACK,
    NON_INTERRUPTIVE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLVideoBroadcastAdFormat fromString(String name) {
        for (GraphQLVideoBroadcastAdFormat value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
