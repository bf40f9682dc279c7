package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FeedbackTargetType that this client reads.
 */
public enum GraphQLFeedbackTargetType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
