package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FeedOptimisticPublishState.
 */
public enum GraphQLFeedOptimisticPublishState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A04,
    PENDING,
    NONE,
    A02,
    A03,
    POSTING,
    PUBLISHED,
    UNSET,
    A08,
    A01,
    SYNCED,
    FAILED,
    DELETED,
    TRANSCODING_FAILED,
    SUCCESS,
    RETRYING_IN_BACKGROUND;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLFeedOptimisticPublishState fromString(String name) {
        for (GraphQLFeedOptimisticPublishState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
