package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StoryViewerSessionEntrypoint: where a story viewer session was opened from.
 */
public enum GraphQLStoryViewerSessionEntrypoint {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A07,
    A08,
    COMBINED_VIEWER_FROM_POST,
    NOTIFICATION,
    PROFILE_HIGHLIGHTS,
    PROFILE_PIC_ON_POST,
    STORIES_ARCHIVE_GALLERY,
    STORIES_FEED_UNIT,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLStoryViewerSessionEntrypoint fromString(String name) {
        for (GraphQLStoryViewerSessionEntrypoint value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
