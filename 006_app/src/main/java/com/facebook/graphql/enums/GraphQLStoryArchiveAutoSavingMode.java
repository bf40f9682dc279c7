package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StoryArchiveAutoSavingMode that this client reads.
 */
public enum GraphQLStoryArchiveAutoSavingMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DISABLED,
    ENABLED
}
