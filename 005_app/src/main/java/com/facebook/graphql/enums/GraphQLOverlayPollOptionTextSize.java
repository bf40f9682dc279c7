package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum OverlayPollOptionTextSize: the text size of a poll option over a video.
 */
public enum GraphQLOverlayPollOptionTextSize {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A02,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLOverlayPollOptionTextSize fromString(String name) {
        for (GraphQLOverlayPollOptionTextSize value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
