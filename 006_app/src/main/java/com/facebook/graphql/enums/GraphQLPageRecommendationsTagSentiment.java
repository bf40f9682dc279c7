package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageRecommendationsTagSentiment that this client reads.
 */
public enum GraphQLPageRecommendationsTagSentiment {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
