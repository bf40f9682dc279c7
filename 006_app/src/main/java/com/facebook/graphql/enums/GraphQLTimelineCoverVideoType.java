package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TimelineCoverVideoType that this client reads.
 */
public enum GraphQLTimelineCoverVideoType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    VIDEO
}
