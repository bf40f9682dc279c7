package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StoryTimestampStyle that this client reads.
 */
public enum GraphQLStoryTimestampStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT_VALUE
}
