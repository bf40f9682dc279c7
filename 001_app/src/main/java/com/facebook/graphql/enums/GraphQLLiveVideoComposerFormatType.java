package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LiveVideoComposerFormatType.
 */
public enum GraphQLLiveVideoComposerFormatType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LIP_SYNC,
    LIVE_AUDIO,
    LIVE_WITH,
    EFFECT,
    EFFECTS_TRAY,
    FUNDRAISER,
    REGULAR_LIVE,
    GATED_FORMAT,
    STARS,
    A09;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLiveVideoComposerFormatType fromString(String name) {
        for (GraphQLLiveVideoComposerFormatType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
