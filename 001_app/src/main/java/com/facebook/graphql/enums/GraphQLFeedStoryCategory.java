package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FeedStoryCategory.
 */
public enum GraphQLFeedStoryCategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A05,
    A08,
    SPONSORED,
    PROMOTED,
    FEATURED,
    UPSELL,
    A07,
    A02,
    PROMOTION,
    ORGANIC,
    END_OF_FEED_CONTENT,
    FB_STORIES,
    FB_STORIES_ENGAGEMENT,
    UNKNOWN,
    ENGAGEMENT,
    UNSET,
    DEFAULT_VALUE,
    A0A;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLFeedStoryCategory fromString(String name) {
        for (GraphQLFeedStoryCategory value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
