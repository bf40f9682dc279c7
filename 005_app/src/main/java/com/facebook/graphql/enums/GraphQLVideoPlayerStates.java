package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum VideoPlayerStates: whether a shared video is playing.
 */
public enum GraphQLVideoPlayerStates {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PAUSED,
    PLAYING,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLVideoPlayerStates fromString(String name) {
        for (GraphQLVideoPlayerStates value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
