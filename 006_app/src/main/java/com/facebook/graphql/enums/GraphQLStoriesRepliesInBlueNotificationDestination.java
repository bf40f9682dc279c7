package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StoriesRepliesInBlueNotificationDestination that this client reads.
 */
public enum GraphQLStoriesRepliesInBlueNotificationDestination {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    BLUE_THREAD_VIEW
}
