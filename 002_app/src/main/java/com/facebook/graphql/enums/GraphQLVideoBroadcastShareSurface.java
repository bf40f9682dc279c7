package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum VideoBroadcastShareSurface.
 */
public enum GraphQLVideoBroadcastShareSurface {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    STORIES,
    POST;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLVideoBroadcastShareSurface fromString(String name) {
        for (GraphQLVideoBroadcastShareSurface value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
