package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FeedCTAType that this client reads.
 */
public enum GraphQLFeedCTAType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNSET
}
